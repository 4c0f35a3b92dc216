package me.yokeyword.indexablerv;

/** Stand-in for IndexableRecyclerView's item: the text it is indexed (A-Z) by. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}

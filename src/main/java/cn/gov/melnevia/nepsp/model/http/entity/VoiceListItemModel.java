/*
 * Wraps one row of a voice list for a multi-type list adapter: a display string, a type code from
 * DataType, and a list of IntelligentVoiceModel results. The adapter calls getItemType to choose
 * each row's layout.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 语音列表item实体
 */
public class VoiceListItemModel implements MultiItemEntity {
	private int itemType;
	private String showString;
	private List<IntelligentVoiceModel> listItemModels;

	/**
	 * The DataType annotation only marks the expected codes, so any int is stored unchanged.
	 */
	public VoiceListItemModel(String showString, @DataType int itemType, List<IntelligentVoiceModel> listItemModels) {
		this.showString = showString;
		this.itemType = itemType;
		this.listItemModels = listItemModels;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public List<IntelligentVoiceModel> getListItemModels() {
		return listItemModels;
	}

	public String getShowString() {
		return showString;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setListItemModels(List<IntelligentVoiceModel> listItemModels) {
		this.listItemModels = listItemModels;
	}

	public void setShowString(String showString) {
		this.showString = showString;
	}

	/** 数据类型
	 * */
	public @interface DataType {
		/**
		 * The three type codes are 0, 1 and 2, and each row's getItemType returns one of them.
		 */
		int ASK = 0;
		int RESP = 1;
		int ERROR = 2;
	}
}

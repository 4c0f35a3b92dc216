/*
 * Generic holder for a selectable entry with display texts, a key, a payload of type T, a status,
 * a maxCount and a position, all exposed through plain getters and setters.
 */
package unnamed;

public class SelectableItem<T> {
    public String name;

    public String description;

    public T data;

    public String icon;

    public String key;

    public int status;
    /**
     * Defaults to Integer.MAX_VALUE unless the constructor or setMaxCount sets it.
     */
    public int maxCount = Integer.MAX_VALUE;

    /**
     * Stays -1 until setPosition is called.
     */
    public int position = -1;

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getPosition() {
        return position;
    }

    public String getIcon() {
        return icon;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Uses the name also as the description and the icon; status stays 0 and position stays -1.
     */
    public SelectableItem(String name, int maxCount) {
        this.name = name;
        this.description = name;
        this.icon = name;
        this.maxCount = maxCount;
    }

    public SelectableItem() {
    }
}

/*
 * Holds one version history entry as three plain strings (version name, update date and update
 * info), each with its own getter and setter.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

/**
 * 版本历史对象
 */
public class VersionHistModel {
	/**
	 * 版本号
	 */
	private String versionName;
	/** 更新日期 */
	private String updateDate;
	/**更新信息*/
	private String updateInfo;

	/**
	 * Stores the three strings as given, with no null or format checks.
	 */
	public VersionHistModel(String versionName, String updateDate, String updateInfo) {
		this.versionName = versionName;
		this.updateDate = updateDate;
		this.updateInfo = updateInfo;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}

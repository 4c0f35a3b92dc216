/*
 * Carries the version check data for one site type: the current and new version numbers, update
 * status, gray upgrade flag, update dialog title, and the new version's address, size and
 * description. Each field stays null, or 0 for the int flag, until its setter is called, and no
 * setter validates its input.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

/**
 * 版本model
 */

public class VersionModel {
	/**
	 * 站点类型
	 */
	private String sysType;
	/**
	 * 版本号
	 */
	private String ver;

	/**
	 * 内容描述
	 */
	private String contDscr;

	/**
	 * 新版本号
	 */
	private String newVer;

	/**
	 * 更新状态
	 */
	private String updtStas;

	/**
	 * 灰度升级标识
	 */
	private int grayStyleFlag;
	/**
	 * 更新窗口标题
	 */
	private String title;
	/**
	 * 新版本地址
	 */
	private String verUrl;
	/**
	 * 新版本大小
	 */
	private String verSize;

	public String getContDscr() {
		return contDscr;
	}

	/**
	 * Reads 0 when never set, because this is the only primitive field; the others read null
	 * instead.
	 */
	public int getGrayStyleFlag() {
		return grayStyleFlag;
	}

	public String getNewVer() {
		return newVer;
	}

	public String getSysType() {
		return sysType;
	}

	public String getTitle() {
		return title;
	}

	public String getUpdtStas() {
		return updtStas;
	}

	public String getVer() {
		return ver;
	}

	/**
	 * Size is kept as a string, so any unit or formatting is whatever the setter received.
	 */
	public String getVerSize() {
		return verSize;
	}

	public String getVerUrl() {
		return verUrl;
	}

	public void setContDscr(String contDscr) {
		this.contDscr = contDscr;
	}

	public void setGrayStyleFlag(int grayStyleFlag) {
		this.grayStyleFlag = grayStyleFlag;
	}

	public void setNewVer(String newVer) {
		this.newVer = newVer;
	}

	public void setSysType(String sysType) {
		this.sysType = sysType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdtStas(String updtStas) {
		this.updtStas = updtStas;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public void setVerSize(String verSize) {
		this.verSize = verSize;
	}

	public void setVerUrl(String verUrl) {
		this.verUrl = verUrl;
	}
}

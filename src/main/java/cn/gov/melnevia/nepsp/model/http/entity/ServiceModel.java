/*
 * Describes one service entry, and ServiceGroupModel holds lists of these. The display name, image
 * id and rid come through the constructor. City, parent and group names, flags, status, URLs and
 * the int srt come through setters.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class ServiceModel {
    private String crteOptins;
    private String dataStas;
    private String dispFlag;
    private String mattServId;
    private String rid;
    private String servCity;
    private String servFather;
    private String servFlag;
    /**
     * Has the same field name as ServiceGroupModel.servFname; nothing here keeps the two in step.
     */
    private String servFname;
    /**
     * servImgId and srt are ints that default to 0 when never set. servImgId is also assigned by
     * the constructor.
     */
    private int servImgId;
    private String servName;
    private String servShe;
    private String servTagUrl;
    /**
     * servUrl and servTagUrl are kept as separate strings; neither is checked or built here.
     */
    private String servUrl;
    private int srt;

    /**
     * This is the only constructor, so every instance must be given servName, servImgId and rid.
     * All other String fields stay null and srt stays 0 until their setters run; for example, new
     * ServiceModel("name", 0, "r1") has getServUrl() == null.
     */
    public ServiceModel(String servName, int servImgId, String rid) {
        this.rid = rid;
        this.servName = servName;
        this.servImgId = servImgId;
    }

    public String getCrteOptins() {
        return crteOptins;
    }

    public String getDataStas() {
        return dataStas;
    }

    public String getDispFlag() {
        return dispFlag;
    }

    public String getMattServId() {
        return mattServId;
    }

    public String getRid() {
        return rid;
    }

    public String getServCity() {
        return servCity;
    }

    public String getServFather() {
        return servFather;
    }

    public String getServFlag() {
        return servFlag;
    }

    public String getServFname() {
        return servFname;
    }

    public int getServImgId() {
        return servImgId;
    }

    public String getServName() {
        return servName;
    }

    public String getServShe() {
        return servShe;
    }

    public String getServTagUrl() {
        return servTagUrl;
    }

    public String getServUrl() {
        return servUrl;
    }

    public int getSrt() {
        return srt;
    }

    public void setCrteOptins(String crteOptins) {
        this.crteOptins = crteOptins;
    }

    public void setDataStas(String dataStas) {
        this.dataStas = dataStas;
    }

    public void setDispFlag(String dispFlag) {
        this.dispFlag = dispFlag;
    }

    public void setMattServId(String mattServId) {
        this.mattServId = mattServId;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setServCity(String servCity) {
        this.servCity = servCity;
    }

    public void setServFather(String servFather) {
        this.servFather = servFather;
    }

    public void setServFlag(String servFlag) {
        this.servFlag = servFlag;
    }

    public void setServFname(String servFname) {
        this.servFname = servFname;
    }

    public void setServImgId(int servImgId) {
        this.servImgId = servImgId;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public void setServShe(String servShe) {
        this.servShe = servShe;
    }

    public void setServTagUrl(String servTagUrl) {
        this.servTagUrl = servTagUrl;
    }

    public void setServUrl(String servUrl) {
        this.servUrl = servUrl;
    }

    public void setSrt(int srt) {
        this.srt = srt;
    }
}

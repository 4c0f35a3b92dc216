/*
 * Groups three sections of one detail record, a ContObjBean, an OrgModel and a ServObjBean, each
 * reached through its own getter and setter. The nested classes are plain holders with no logic:
 * every setter stores the value as given and every getter returns it, with no checks or
 * conversions. Reference fields read null and numeric fields read 0 until they are set, so callers
 * must handle a missing section or value themselves.
 */
package com.lorvivan.mapmodule.model.http.entity;

/**
 * 服务码详情
 */
public class OrgDetailModel {


    /**
     * Null until setContObj is called; getContObj returns this same instance, so changes made
     * through it show up here.
     */
    private ContObjBean contObj;
    /**
     * Held by reference like the other two sections, and null until setOrgModel runs.
     */
    private OrgModel orgModel;
    /**
     * Null until setServObj is called; it is held by reference, not copied.
     */
    private ServObjBean servObj;

    public ContObjBean getContObj() {
        return contObj;
    }

    public OrgModel getOrgModel() {
        return orgModel;
    }

    public ServObjBean getServObj() {
        return servObj;
    }

    public void setContObj(ContObjBean contObj) {
        this.contObj = contObj;
    }

    public void setOrgModel(OrgModel orgModel) {
        this.orgModel = orgModel;
    }

    public void setServObj(ServObjBean servObj) {
        this.servObj = servObj;
    }

    /**
     * Static nested, so it can be created and filled without an OrgDetailModel; it becomes part of
     * one only through setContObj.
     */
    public static class ContObjBean {

        /**
         * Object-typed fields such as this one accept a value of any type, so readers must check
         * the runtime type before casting or risk a ClassCastException.
         */
        private Object actionType;
        private String chkStas;
        private Object chnlCodeList;
        private Object chnlNameList;
        private String cityCodg;
        /**
         * Primitive int, so an unset count reads 0 and cannot be told apart from a real 0.
         */
        private int clikCnt;
        private String cont;
        private String contId;
        private String contSouc;
        private String contTypeName;
        /**
         * Primitive long, so an unset value reads 0 rather than null; optTime and updtTime below
         * behave the same way.
         */
        private long crteTime;
        private String crterName;
        private String jumpUrl;
        private String moveFlag;
        private long optTime;
        private String opterName;
        private Object optinsName;
        private Object printId;
        private Object printName;
        private String provinceCodg;
        private String region;
        private Object regnCodeList;
        private Object regnNameList;
        private String rlsStas;
        /**
         * Typed Object while the other time fields are long, so its value cannot be used as a
         * number without checking its runtime type.
         */
        private Object rlsTime;
        /**
         * Primitive int that reads 0 when never set.
         */
        private int srtLv;
        private String subTtl;
        private Object tagNameArr;
        private String ttl;
        private String ttlImgUrl;
        private long updtTime;

        /**
         * Returns the stored Object untouched; no cast is done here.
         */
        public Object getActionType() {
            return actionType;
        }

        public String getChkStas() {
            return chkStas;
        }

        public Object getChnlCodeList() {
            return chnlCodeList;
        }

        public Object getChnlNameList() {
            return chnlNameList;
        }

        public String getCityCodg() {
            return cityCodg;
        }

        public int getClikCnt() {
            return clikCnt;
        }

        public String getCont() {
            return cont;
        }

        public String getContId() {
            return contId;
        }

        public String getContSouc() {
            return contSouc;
        }

        public String getContTypeName() {
            return contTypeName;
        }

        public long getCrteTime() {
            return crteTime;
        }

        public String getCrterName() {
            return crterName;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMoveFlag() {
            return moveFlag;
        }

        public long getOptTime() {
            return optTime;
        }

        public String getOpterName() {
            return opterName;
        }

        public Object getOptinsName() {
            return optinsName;
        }

        public Object getPrintId() {
            return printId;
        }

        public Object getPrintName() {
            return printName;
        }

        public String getProvinceCodg() {
            return provinceCodg;
        }

        public String getRegion() {
            return region;
        }

        public Object getRegnCodeList() {
            return regnCodeList;
        }

        public Object getRegnNameList() {
            return regnNameList;
        }

        public String getRlsStas() {
            return rlsStas;
        }

        /**
         * Returns Object, so a caller that wants a time must inspect the type first; the value may
         * also be null.
         */
        public Object getRlsTime() {
            return rlsTime;
        }

        public int getSrtLv() {
            return srtLv;
        }

        public String getSubTtl() {
            return subTtl;
        }

        public Object getTagNameArr() {
            return tagNameArr;
        }

        public String getTtl() {
            return ttl;
        }

        public String getTtlImgUrl() {
            return ttlImgUrl;
        }

        public long getUpdtTime() {
            return updtTime;
        }

        /**
         * Takes any Object, including null, and keeps the reference without copying it.
         */
        public void setActionType(Object actionType) {
            this.actionType = actionType;
        }

        public void setChkStas(String chkStas) {
            this.chkStas = chkStas;
        }

        public void setChnlCodeList(Object chnlCodeList) {
            this.chnlCodeList = chnlCodeList;
        }

        public void setChnlNameList(Object chnlNameList) {
            this.chnlNameList = chnlNameList;
        }

        public void setCityCodg(String cityCodg) {
            this.cityCodg = cityCodg;
        }

        public void setClikCnt(int clikCnt) {
            this.clikCnt = clikCnt;
        }

        public void setCont(String cont) {
            this.cont = cont;
        }

        public void setContId(String contId) {
            this.contId = contId;
        }

        public void setContSouc(String contSouc) {
            this.contSouc = contSouc;
        }

        public void setContTypeName(String contTypeName) {
            this.contTypeName = contTypeName;
        }

        /**
         * Stores the primitive as given; zero and negative values are not rejected.
         */
        public void setCrteTime(long crteTime) {
            this.crteTime = crteTime;
        }

        public void setCrterName(String crterName) {
            this.crterName = crterName;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setMoveFlag(String moveFlag) {
            this.moveFlag = moveFlag;
        }

        public void setOptTime(long optTime) {
            this.optTime = optTime;
        }

        public void setOpterName(String opterName) {
            this.opterName = opterName;
        }

        public void setOptinsName(Object optinsName) {
            this.optinsName = optinsName;
        }

        public void setPrintId(Object printId) {
            this.printId = printId;
        }

        public void setPrintName(Object printName) {
            this.printName = printName;
        }

        public void setProvinceCodg(String provinceCodg) {
            this.provinceCodg = provinceCodg;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegnCodeList(Object regnCodeList) {
            this.regnCodeList = regnCodeList;
        }

        public void setRegnNameList(Object regnNameList) {
            this.regnNameList = regnNameList;
        }

        public void setRlsStas(String rlsStas) {
            this.rlsStas = rlsStas;
        }

        public void setRlsTime(Object rlsTime) {
            this.rlsTime = rlsTime;
        }

        public void setSrtLv(int srtLv) {
            this.srtLv = srtLv;
        }

        public void setSubTtl(String subTtl) {
            this.subTtl = subTtl;
        }

        public void setTagNameArr(Object tagNameArr) {
            this.tagNameArr = tagNameArr;
        }

        public void setTtl(String ttl) {
            this.ttl = ttl;
        }

        public void setTtlImgUrl(String ttlImgUrl) {
            this.ttlImgUrl = ttlImgUrl;
        }

        public void setUpdtTime(long updtTime) {
            this.updtTime = updtTime;
        }
    }

    /**
     * Static nested like ContObjBean and attached through setServObj. Several field names repeat
     * those in ContObjBean (crteTime, crterName, optTime, opterName, updtTime), but the two
     * classes store them separately.
     */
    public static class ServObjBean {

        private String checkStas;
        /**
         * Object-typed, like dispFlag, opterId, optins and poolarea below: any value type is
         * accepted, and callers must check it before casting.
         */
        private Object crteOptinsName;
        private String crteOptinsNo;
        private long crteTime;
        private String crterId;
        private String crterName;
        private String dataStas;
        private Object dispFlag;
        private String mattServId;
        private long optTime;
        private Object opterId;
        private String opterName;
        private Object optins;
        private Object poolarea;
        private String rid;
        private String servCity;
        private String servDscr;
        private String servFather;
        private String servFlag;
        private String servName;
        private String servShe;
        private String servSop;
        private String servStas;
        private String servTagUrl;
        private String servUrl;
        /**
         * Primitive int that reads 0 when never set.
         */
        private int srt;
        /**
         * Primitive long that reads 0 when never set, like crteTime and optTime.
         */
        private long updtTime;

        public String getCheckStas() {
            return checkStas;
        }

        public Object getCrteOptinsName() {
            return crteOptinsName;
        }

        public String getCrteOptinsNo() {
            return crteOptinsNo;
        }

        public long getCrteTime() {
            return crteTime;
        }

        public String getCrterId() {
            return crterId;
        }

        public String getCrterName() {
            return crterName;
        }

        public String getDataStas() {
            return dataStas;
        }

        /**
         * Returns whatever object was stored, possibly null; no type is guaranteed.
         */
        public Object getDispFlag() {
            return dispFlag;
        }

        public String getMattServId() {
            return mattServId;
        }

        public long getOptTime() {
            return optTime;
        }

        public Object getOpterId() {
            return opterId;
        }

        public String getOpterName() {
            return opterName;
        }

        public Object getOptins() {
            return optins;
        }

        public Object getPoolarea() {
            return poolarea;
        }

        public String getRid() {
            return rid;
        }

        public String getServCity() {
            return servCity;
        }

        public String getServDscr() {
            return servDscr;
        }

        public String getServFather() {
            return servFather;
        }

        public String getServFlag() {
            return servFlag;
        }

        public String getServName() {
            return servName;
        }

        public String getServShe() {
            return servShe;
        }

        public String getServSop() {
            return servSop;
        }

        public String getServStas() {
            return servStas;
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

        public long getUpdtTime() {
            return updtTime;
        }

        /**
         * Assigns the reference directly; null and empty strings are kept as given.
         */
        public void setCheckStas(String checkStas) {
            this.checkStas = checkStas;
        }

        public void setCrteOptinsName(Object crteOptinsName) {
            this.crteOptinsName = crteOptinsName;
        }

        public void setCrteOptinsNo(String crteOptinsNo) {
            this.crteOptinsNo = crteOptinsNo;
        }

        public void setCrteTime(long crteTime) {
            this.crteTime = crteTime;
        }

        public void setCrterId(String crterId) {
            this.crterId = crterId;
        }

        public void setCrterName(String crterName) {
            this.crterName = crterName;
        }

        public void setDataStas(String dataStas) {
            this.dataStas = dataStas;
        }

        public void setDispFlag(Object dispFlag) {
            this.dispFlag = dispFlag;
        }

        public void setMattServId(String mattServId) {
            this.mattServId = mattServId;
        }

        public void setOptTime(long optTime) {
            this.optTime = optTime;
        }

        public void setOpterId(Object opterId) {
            this.opterId = opterId;
        }

        public void setOpterName(String opterName) {
            this.opterName = opterName;
        }

        /**
         * Accepts any Object, so nothing here ties this value to a type.
         */
        public void setOptins(Object optins) {
            this.optins = optins;
        }

        public void setPoolarea(Object poolarea) {
            this.poolarea = poolarea;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setServCity(String servCity) {
            this.servCity = servCity;
        }

        public void setServDscr(String servDscr) {
            this.servDscr = servDscr;
        }

        public void setServFather(String servFather) {
            this.servFather = servFather;
        }

        public void setServFlag(String servFlag) {
            this.servFlag = servFlag;
        }

        public void setServName(String servName) {
            this.servName = servName;
        }

        public void setServShe(String servShe) {
            this.servShe = servShe;
        }

        public void setServSop(String servSop) {
            this.servSop = servSop;
        }

        public void setServStas(String servStas) {
            this.servStas = servStas;
        }

        public void setServTagUrl(String servTagUrl) {
            this.servTagUrl = servTagUrl;
        }

        public void setServUrl(String servUrl) {
            this.servUrl = servUrl;
        }

        /**
         * Stores any int unchanged, including negatives.
         */
        public void setSrt(int srt) {
            this.srt = srt;
        }

        /**
         * Overwrites the previous value with no check against crteTime or optTime.
         */
        public void setUpdtTime(long updtTime) {
            this.updtTime = updtTime;
        }
    }
}

/*
 * Holds one workflow node's settings and diagram position as serializable properties, each with a
 * getter and a setter. Every String field except nodeType and id starts as an empty string, so its
 * getter returns "" rather than null until it is set. The arrays, the Vector and the lists start
 * as null. Getters and setters pass the stored references straight through, so arrays and lists
 * are shared with the caller rather than copied.
 */
package com.evdavik.wf.trace.graphics;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class TaskBean implements Serializable{

	/**
	 * A fixed value, so the identity of the serialized form does not depend on one computed from
	 * the class's members.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * nodeType and id have no initializer, so unlike the other String fields they read as null
     * until set.
     */
    private String nodeType;                   //节点类型
	private String id;          //节点编号
    private String wfId="";     //流程key
	private String wfName="";    //流程名称
	private String task="";    //任务名
	private String lastTask="";        //上一节点
	private String forkSel="";
	private String msg="";  //消息
	private String notes="";  //备注

	private String dicisionClass="";                        //路由类全路径名
    private String dicisionType = "";                       //路由类型
    private String dicisionOperator = "";                   //路由操作符
    private String dicisionValue = "";                      //路由值  
	private String bussinesClass="";                       //业务类
	private String handleClass="";
    private String handleClassParam="";
	private String bussinesForm="";

	private String backSel="";      //回滚路径
	private String jumpSel="";     //可跳转节点
	private String endSel="";    //结束时路径
	private String newProcess="";              //新流程
    /**
     * Null by default; this class neither creates the array nor checks its shape.
     */
    private String[][] varList;             //流程变量
    
    //流程图属性
    private String dtType="";
    /**
     * A boxed Integer starting at 0. Its accessors take and return a primitive int, so setTaskDT
     * can never store null in it.
     */
    private Integer taskDT=0;
    /**
     * x and y start at 0, but setX and setY accept null. After that getX or getY returns null, and
     * a caller that unboxes the value gets a NullPointerException.
     */
    private Integer x=0;
    private Integer y=0;

    /**
     * A raw Vector with no element type, null until setForwards is called, so callers must cast
     * its elements.
     */
    private Vector forwards;           //流转方向
    private List<String> readOnlyVars;         //只读的变量
    private List<String> hideVars;             //隐藏的变量
    /**
     * Null by default, and shared by reference through getFormulas and setFormulas.
     */
    private String[][] formulas;               //公式变量

	/**
	 * Leaves every field at its declared default; properties are filled in afterwards through the
	 * setters.
	 */
	public TaskBean() {}

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewProcess() {
        return newProcess;
    }

    public void setNewProcess(String newProcess) {
        this.newProcess = newProcess;
    }

    public String getBackSel() {
        return backSel;
    }

    public void setBackSel(String backSel) {
        this.backSel = backSel;
    }

    public String getEndSel() {
        return endSel;
    }

    public void setEndSel(String endSel) {
        this.endSel = endSel;
    }

    public String getBussinesClass() {
        return bussinesClass;
    }

    public void setBussinesClass(String bussinesClass) {
        this.bussinesClass = bussinesClass;
    }

    public String getHandleClass() {
        return handleClass;
    }

    public void setHandleClass(String handleClass) {
        this.handleClass = handleClass;
    }

    public String getHandleClassParam() {
        return handleClassParam;
    }

    public void setHandleClassParam(String handleClassParam) {
        this.handleClassParam = handleClassParam;
    }

    public String getBussinesForm() {
        return bussinesForm;
    }

    public void setBussinesForm(String bussinesForm) {
        this.bussinesForm = bussinesForm;
    }

    public String getDicisionClass() {
        return dicisionClass;
    }

    public void setDicisionClass(String dicisionClass) {
        this.dicisionClass = dicisionClass;
    }

    public String getForkSel() {
        return forkSel;
    }

    public void setForkSel(String forkSel) {
        this.forkSel = forkSel;
    }

    public String getJumpSel() {
        return jumpSel;
    }

    public void setJumpSel(String jumpSel) {
        this.jumpSel = jumpSel;
    }

    public String getLastTask() {
        return lastTask;
    }

    public void setLastTask(String lastTask) {
        this.lastTask = lastTask;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getWfName() {
        return wfName;
    }

    public void setWfName(String wfName) {
        this.wfName = wfName;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its cells show up in this
     * bean.
     */
    public String[][] getVarList() {
        return varList;
    }

    public void setVarList(String[][] varList) {
        this.varList = varList;
    }

    public String getDicisionOperator() {
        return dicisionOperator;
    }

    public void setDicisionOperator(String dicisionOperator) {
        this.dicisionOperator = dicisionOperator;
    }

    public String getDicisionType() {
        return dicisionType;
    }

    public void setDicisionType(String dicisionType) {
        this.dicisionType = dicisionType;
    }

    public String getDicisionValue() {
        return dicisionValue;
    }

    public void setDicisionValue(String dicisionValue) {
        this.dicisionValue = dicisionValue;
    }

    public String[][] getFormulas() {
        return formulas;
    }

    public void setFormulas(String[][] formulas) {
        this.formulas = formulas;
    }

    public String getDtType() {
        return dtType;
    }

    public void setDtType(String dtType) {
        this.dtType = dtType;
    }

    public int getTaskDT() {
        return taskDT;
    }

    public void setTaskDT(int taskDT) {
        this.taskDT = taskDT;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    /**
     * Returns the Vector that is stored in the bean, so elements a caller adds or removes change
     * this bean's forwards.
     */
    public Vector getForwards() {
        return forwards;
    }

    public void setForwards(Vector forwards) {
        this.forwards = forwards;
    }

    /**
     * Null until setReadOnlyVars is called; the list given to the setter is kept as it is, without
     * a copy.
     */
    public List<String> getReadOnlyVars() {
        return readOnlyVars;
    }

    public void setReadOnlyVars(List<String> readOnlyVars) {
        this.readOnlyVars = readOnlyVars;
    }

    public List<String> getHideVars() {
        return hideVars;
    }

    /**
     * Like setReadOnlyVars, this stores the given list reference, and null is accepted.
     */
    public void setHideVars(List<String> hideVars) {
        this.hideVars = hideVars;
    }
}

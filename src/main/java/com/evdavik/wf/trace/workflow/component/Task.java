package com.evdavik.wf.trace.workflow.component;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * A workflow node drawn as a Swing component. Its logical position lives in taskx/tasky, and
 * getX/getY return those instead of the component's real location.
 */
public class Task extends JComponent implements ITask {

    private String handleInfo = ""; //任务要处理的信息

    private boolean back = false; //是否开启回退

    private String decissionClass = ""; // 决策

    private String decissionOperator = "";

    private String decissionType = "";

    private String decissionValue = "";

    private String dtType = "d";

    private boolean endWorkFlow = false; //是否结束流程

    private String formName = "";

    public int index;

    private boolean isCanChange = false; //是否可以改变任务大小

    private String javaClass = "";

    private boolean jump = false; //是否开启跳转

    private Vector lasts = new Vector();

    private String newWorkFlow = "";

    private Vector nexts = new Vector();

    /**
     * Holds the display label that getNodeType returns for code "1", not the code itself.
     */
    private String nodeType = WorkflowConst.getNodeType("1");

    private String runStatus = "0";

    private String taskDT = "0";

    private String taskName = "活动"; //任务名称

    public int taskx; //定义任务维x

    public int tasky; //定义任务维y

    /**
     * Task 构造器
     */
    public Task() {
        super();
        initialize();
    }

    /**
     * Task 构造器
     *
     * @param strTaskname String
     */
    public Task(String strTaskname) {
        super();
        initialize();
        taskName = strTaskname;
    }

    /**
     * Task 构造器
     *
     * @param strTaskName String
     * @param i           int
     */
    public Task(String strTaskName, int i) {
        // Only this constructor sets a tooltip. setTaskName does not refresh it.
        super();
        initialize();
        index = i;
        taskName = strTaskName;
        this.setToolTipText("活动" + ":" + taskName);
    }

    /**
     * Task 构造器
     *
     * @param strTaskName String
     * @param i           int
     * @param c1          Color
     */
    public Task(String strTaskName, int i, Color c1) {
        super();
        initialize();
        index = i;
        taskName = strTaskName;
    }

    /**
     * Task 构造器
     *
     * @param strTaskName String
     * @param i           int
     * @param x           int
     * @param y           int
     */
    public Task(String strTaskName, int i, int x, int y) {
        // Sets the logical position only. The component itself is not moved by this.
        super();
        initialize();
        taskx = x;
        tasky = y;
        index = i;
        taskName = strTaskName;
    }

    public String getHandleInfo() {
        return handleInfo;
    }

    public void setHandleInfo(String handleInfo) {
        this.handleInfo = handleInfo;
    }

    /**
     * getDecissionClass
     *
     * @return String
     */
    public String getDecissionClass() {
        return decissionClass;
    }

    /**
     * getDecissionOperator
     *
     * @return String
     */
    public String getDecissionOperator() {
        return decissionOperator;
    }

    /**
     * getDecissionType
     *
     * @return String
     */
    public String getDecissionType() {
        return decissionType;
    }

    /**
     * getDecissionValue
     *
     * @return String
     */
    public String getDecissionValue() {
        return decissionValue;
    }

    public String getDtType() {
        return dtType;
    }

    public String getFormName() {
        return formName;
    }

    /**
     * getHeight
     *
     * @return int
     */
    public int getHeight() {
        // Reads the component's real size, which initialize sets to 32x32 whatever the preferred
        // size is.
        return getSize().height;
    }

    public int getIndex() {
        return index;
    }

    /**
     * getJavaClass
     *
     * @return String
     */
    public String getJavaClass() {
        return javaClass;
    }

    /**
     * getLasts
     *
     * @return Vector
     */
    public Vector getLasts() {
        return lasts;
    }

    public String getNewWorkFlow() {
        return newWorkFlow;
    }

    /**
     * getNexts
     *
     * @return Vector
     */
    public Vector getNexts() {
        return nexts;
    }

    public String getNodeType() {
        return nodeType;
    }

    /**
     * getPreferredSize
     *
     * @return Dimension
     */
    public Dimension getPreferredSize() {
        // A new 100x40 Dimension on every call, so changing the result affects nothing. It is
        // independent of the 32x32 real size.
        return new Dimension(100, 40);
    }

    public String getRunStatus() {
        return runStatus;
    }

    public String getTaskDT() {
        return taskDT;
    }

    /**
     * getTaskName
     *
     * @return String
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * getTaskx
     *
     * @return int
     */
    public int getTaskx() {
        return taskx;
    }

    /**
     * getTasky
     *
     * @return int
     */
    public int getTasky() {
        return tasky;
    }

    /**
     * getWidth
     *
     * @return int
     */
    public int getWidth() {
        return getSize().width;
    }

    /**
     * getX
     *
     * @return int
     */
    public int getX() {
        // Overrides Component.getX. Component.setBounds and setLocation leave taskx unchanged, so
        // the two positions can differ.
        return taskx;
    }

    /**
     * getY
     *
     * @return int
     */
    public int getY() {
        return tasky;
    }

    /**
     * setY
     *
     * @param y int
     */
    public void setY(int y) {
        // Changes only the logical y. The component stays where it is.
        tasky = y;
    }

    /**
     * initialize
     */
    private void initialize() {
        // Every constructor runs this first, so all tasks start at 32x32 with component name
        // "Task" before any fields are assigned.
        setName("Task");
        setSize(32, 32);
    }

    /**
     * isBack
     *
     * @return boolean
     */
    public boolean isBack() {
        return back;
    }

    /**
     *是否可以改变任务大小
     *
     * @return boolean
     */
    public boolean isCanChange() {
        return isCanChange;
    }

    /**
     * isChangeSize
     *
     * @return boolean
     */
    public boolean isChangeSize() {
        // Reads the same flag as isCanChange. setCanChange and setChangeSize both write it.
        return isCanChange;
    }

    /**
     * isBegin
     *
     * @return boolean
     */
    public boolean isBegin() {
        // This class always answers false for both isBegin and isEnd.
        return false;
    }

    /**
     * isEnd
     *
     * @return boolean
     */
    public boolean isEnd() {
        return false;
    }

    /**
     * isEndWorkFlow
     *
     * @return boolean
     */
    public boolean isEndWorkFlow() {
        return endWorkFlow;
    }

    /**
     * isJump
     *
     * @return boolean
     */
    public boolean isJump() {
        return jump;
    }

    /**
     * isSingelLink
     *
     * @return boolean
     */
    public boolean isSingelLink() {
        // Always true for this class, as is isTextOutside.
        return true;
    }

    /**
     * isTextOutside
     *
     * @return boolean
     */
    public boolean isTextOutside() {
        return true;
    }

    /**
     * setBack
     *
     * @param b boolean
     */
    public void setBack(boolean b) {
        back = b;
    }

    /**
     * setCanChange
     *
     * @param newIsCanChange boolean
     */
    public void setCanChange(boolean newIsCanChange) {
        isCanChange = newIsCanChange;
    }

    /**
     * setChangeSize
     *
     * @param isCanChange boolean
     */
    public void setChangeSize(boolean isCanChange) {
        this.isCanChange = isCanChange;
    }

    /**
     * setDecissionClass
     *
     * @param sJC String
     */
    public void setDecissionClass(String sJC) {
        decissionClass = sJC;
    }

    /**
     * setDecissionOperator
     *
     * @param s String
     */
    public void setDecissionOperator(String s) {
        decissionOperator = s;
    }

    /**
     * setDecissionType
     *
     * @param s String
     */
    public void setDecissionType(String s) {
        decissionType = s;
    }

    /**
     * setDecissionValue
     *
     * @param decissionValue String
     */
    public void setDecissionValue(String decissionValue) {
        this.decissionValue = decissionValue;
    }

    public void setDtType(String dtType) {
        this.dtType = dtType;
    }

    /**
     * setEndWorkFlow
     *
     * @param endWorkFlow boolean
     */
    public void setEndWorkFlow(boolean endWorkFlow) {
        this.endWorkFlow = endWorkFlow;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    /**
     * setIndex
     *
     * @param ix int
     */
    public void setIndex(int ix) {
        index = ix;
    }

    /**
     * setJavaClass
     *
     * @param s String
     */
    public void setJavaClass(String s) {
        javaClass = s;
    }

    /**
     * setJump
     *
     * @param jump boolean
     */
    public void setJump(boolean jump) {
        this.jump = jump;
    }

    /**
     * setLasts
     *
     * @param v Vector
     */
    public void setLasts(Vector v) {
        // Keeps the given Vector itself, so later changes by the caller show up in this task.
        // Passing null makes getLasts return null.
        lasts = v;
    }

    public void setNewWorkFlow(String newWorkFlow) {
        this.newWorkFlow = newWorkFlow;
    }

    /**
     * setNexts
     *
     * @param v Vector
     */
    public void setNexts(Vector v) {
        // Shares the passed Vector in the same way as setLasts.
        nexts = v;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public void setTaskDT(String taskDT) {
        this.taskDT = taskDT;
    }

    /**
     * setTaskName
     *
     * @param s String
     */
    public void setTaskName(String s) {
        taskName = s;
    }

    /**
     * setTaskx
     *
     * @param x int
     */
    public void setTaskx(int x) {
        taskx = x;
    }

    /**
     * setTasky
     *
     * @param y int
     */
    public void setTasky(int y) {
        tasky = y;
    }
}

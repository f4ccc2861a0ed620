/*
 * A Swing component that stands for one link in a workflow diagram. It holds the task the link
 * leaves (lastTask) and the task it enters (nextTask), both null until set, plus display settings
 * and routing text as plain fields. setLastTask and setNextTask only store the reference and never
 * touch the tasks' own getNexts or getLasts vectors, so the caller keeps both sides in step.
 */
package com.evdavik.wf.trace.workflow.component;

import javax.swing.JComponent;

public class LinkTask extends JComponent implements ILink {

    /**
     * Both int defaults are what getArrowType and getLineType return until a setter runs.
     */
    private int arrowType = 3;

    private int lineType = 1;

    /**
     * Every String field starts as "" rather than null, so a getter called before its setter
     * returns an empty string.
     */
    private String decissionResult = "";

    private int index;

    private ITask lastTask = null;

    private String taskGroup = "";

    private String role = "";

    private String roleOwner = "";

    private String linkName = "";

    private ITask nextTask = null;

    private String sendUser = "";

    public LinkTask() {
        super();
        setSize(15, 15);
    }

    /**
     * Same 15 by 15 size as the no-argument constructor; without this constructor or setIndex,
     * index stays 0.
     */
    public LinkTask(int index) {
        super();
        setSize(15, 15);
        this.index = index;
    }

    public int getArrowType() {
        return arrowType;
    }

    public String getDecissionResult() {
        return decissionResult;
    }

    public int getIndex() {
        return index;
    }

    public ITask getLastTask() {
        return lastTask;
    }

    public int getLineType() {
        return lineType;
    }

    public String getLinkName() {
        return linkName;
    }

    public ITask getNextTask() {
        return nextTask;
    }

    public String getRole() {
        return role;
    }

    public String getRoleOwner() {
        return roleOwner;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    /**
     * Sizes the component to 40 by 40, unlike the 15 by 15 that both constructors set.
     */
    private void initialize() {
        setSize(40, 40);
    }

    public void setArrowType(int iArrowType) {
        arrowType = iArrowType;
    }

    public void setDecissionResult(String decissionResult) {
        this.decissionResult = decissionResult;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLastTask(ITask lastTask) {
        this.lastTask = lastTask;
    }

    public void setLineType(int iLineType) {
        lineType = iLineType;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setNextTask(ITask nextTask) {
        this.nextTask = nextTask;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleOwner(String roleOwner) {
        this.roleOwner = roleOwner;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }
}

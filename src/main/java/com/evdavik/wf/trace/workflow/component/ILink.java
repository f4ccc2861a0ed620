package com.evdavik.wf.trace.workflow.component;

/**
 * A connector between two tasks. setBounds matches the java.awt.Component signature, so a
 * JComponent implementation inherits it, as LinkTask does.
 */
public interface ILink {
    /**
     * No index getter is declared here, so callers holding an ILink cannot read the index back.
     */
    void setIndex(int ix);

    /**
     * getLinkName
     *
     * @return String
     */
    String getLinkName();

    /**
     * setLinkName
     *
     * @param s String
     */
    void setLinkName(String s);

    /**
     * getArrowType
     *
     * @return int
     */
    int getArrowType();

    /**
     * setArrowType
     *
     * @param iArrowType int
     */
    void setArrowType(int iArrowType);

    /**
     * getLineType
     *
     * @return int
     */
    int getLineType();

    /**
     * setLineType
     *
     * @param iLineType int
     */
    void setLineType(int iLineType);

    /**
     * getLastTask
     *
     * @return ITask
     */
    ITask getLastTask();

    /**
     * getNextTask
     */
    ITask getNextTask();

    /**
     * setLastTask
     *
     * @param t ITask
     */
    void setLastTask(ITask t);

    /**
     * setNextTask
     *
     * @param t ITask
     */
    void setNextTask(ITask t);

    /**
     * setBounds
     *
     * @param x int
     * @param y int
     * @param w int
     * @param h int
     */
    void setBounds(int x, int y, int w, int h);
}

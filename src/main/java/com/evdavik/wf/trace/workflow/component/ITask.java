package com.evdavik.wf.trace.workflow.component;

import java.util.Vector;

/**
 * setBounds, contains, getX, getY and setSize match java.awt.Component methods, so a JComponent
 * subclass can satisfy them without declaring them.
 */
public interface ITask {

    /**
     * getTaskName
     *
     * @return String
     */
    String getTaskName();

    /**
     * getWidth
     *
     * @return int
     */
    int getWidth();

    /**
     * getHeight
     *
     * @return int
     */
    int getHeight();

    /**
     * setBounds
     *
     * @param x int
     * @param y int
     * @param w int
     * @param h int
     */
    void setBounds(int x, int y, int w, int h);

    /**
     * contains
     *
     * @param iX int
     * @param iY int
     * @return boolean
     */
    boolean contains(int iX, int iY);

    /**
     * getX
     *
     * @return int
     */
    int getX();

    /**
     * getY
     *
     * @return int
     */
    int getY();

    /**
     * setTaskx
     *
     * @param t int
     */
    void setTaskx(int t);

    /**
     * setTasky
     *
     * @param t int
     */
    void setTasky(int t);

    /**
     * setSize
     *
     * @param w int
     * @param h int
     */
    void setSize(int w, int h);

    void setIndex(int ix);

    int getIndex();

    /**
     * Raw Vectors. Task returns its live lists, not copies.
     */
    Vector getNexts();

    Vector getLasts();

    boolean isSingelLink();

    boolean isChangeSize();

    boolean isTextOutside();
}

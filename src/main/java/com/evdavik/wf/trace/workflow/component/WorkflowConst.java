/*
 * Translates workflow settings between stored code strings and their Chinese display labels, for
 * user selection mode, decision type and node type. Each label method (getUserSel,
 * getDecisionType, getNodeType) first turns null or the text "null" into "" and maps "" to a
 * default code, then checks a chain of ifs. The matching *Code methods go the other way and call
 * equals on their argument directly. In both directions an unmatched value comes back unchanged,
 * so a code passed to a code method, or a label passed to a label method, passes through as is.
 * Task gets its default node type from getNodeType("1").
 */
package com.evdavik.wf.trace.workflow.component;

public class WorkflowConst {
    /**
     * These fields are public static but not final; every lookup below compares against their
     * current values, so reassigning one changes both directions of its mapping.
     */
    public static String USERSELOK = "1";

    public static String USERSELOKCN = "人工输入";

    public static String ROLESELOK = "2";

    public static String ROLESELOKCN = "系统设定";

    public static String CYCLESELOK = "3";

    public static String CYCLESELOKCN = "会签人工输入";

    public static String CYCLESELROLEOK = "4";

    public static String CYCLESELROLEOKCN = "会签系统设定";

    public static String BACKSELNO = "1";

    public static String BACKSELOK = "2";

    public static String JUMPSELNO = "1";

    public static String JUMPSELOK = "2";

    public static String FORKESELNO = "1";

    public static String FORKESELBEGIN = "2";

    public static String FORKESELEND = "3";

    public static String DECISIONCLASS = "2";

    public static String DECISIONVAR = "1";

    public static String SWITCHCLASS = "4";

    public static String SWITCHVAR = "3";

    /**
     * A null argument throws NullPointerException here, since no nullToEmpty step runs first.
     */
    public static String getDecisionTypeCode(String aForkSel) {
        if (aForkSel.equals("变量决策")) {
            aForkSel = DECISIONVAR;
        }
        if (aForkSel.equals("java类决策")) {
            aForkSel = DECISIONCLASS;
        }
        if (aForkSel.equals("变量分支")) {
            aForkSel = SWITCHVAR;
        }
        if (aForkSel.equals("java类分支")) {
            aForkSel = SWITCHCLASS;
        }
        return aForkSel;
    }

    /**
     * The default step must come before the code checks: null becomes "", then DECISIONVAR "1",
     * then the variable-decision label. "3" gives the variable-switch label.
     */
    public static String getDecisionType(String forkSel) {
        forkSel = nullToEmpty(forkSel);
        if (forkSel.equals("")) {
            forkSel = DECISIONVAR;
        }
        if (forkSel.equals(DECISIONVAR)) {
            forkSel = "变量决策";

        }
        if (forkSel.equals(DECISIONCLASS)) {
            forkSel = "java类决策";
        }
        if (forkSel.equals(SWITCHVAR)) {
            forkSel = "变量分支";
        }
        if (forkSel.equals(SWITCHCLASS)) {
            forkSel = "java类分支";
        }

        return forkSel;
    }

    /**
     * Once a label matches, the new value is a digit that no later label equals, so only one
     * replacement happens; "9" comes back as "9".
     */
    public static String getNodeTpyeCode(String aForkSel) {
        if (aForkSel.equals("禁止")) {
            aForkSel = "1";
        }
        if (aForkSel.equals("分叉")) {
            aForkSel = "2";
        }
        if (aForkSel.equals("合并")) {
            aForkSel = "3";
        }
        if (aForkSel.equals("开始")) {
            aForkSel = "4";
        }
        if (aForkSel.equals("结束")) {
            aForkSel = "5";
        }
        if (aForkSel.equals("标准活动")) {
            aForkSel = "6";
        }
        if (aForkSel.equals("子过程")) {
            aForkSel = "7";
        }
        if (aForkSel.equals("自动")) {
            aForkSel = "8";
        }
        return aForkSel;
    }

    /**
     * Maps "1" to "8" to labels; null, "null" and "" all end up as the label for "1".
     */
    public static String getNodeType(String forkSel) {
        forkSel = nullToEmpty(forkSel);
        if (forkSel.equals("")) {
            forkSel = "1";
        }
        if (forkSel.equals("1")) {
            forkSel = "禁止";

        }
        if (forkSel.equals("2")) {
            forkSel = "分叉";
        }
        if (forkSel.equals("3")) {
            forkSel = "合并";
        }
        if (forkSel.equals("4")) {
            forkSel = "开始";
        }

        if (forkSel.equals("5")) {
            forkSel = "结束";
        }

        if (forkSel.equals("6")) {
            forkSel = "标准活动";
        }
        if (forkSel.equals("7")) {
            forkSel = "子过程";
        }
        if (forkSel.equals("8")) {
            forkSel = "自动";
        }
        return forkSel;
    }

    /**
     * Same order as getDecisionType: empty input becomes USERSELOK and then USERSELOKCN.
     */
    public static String getUserSel(String userSel) {
        userSel = nullToEmpty(userSel);
        if (userSel.equals("")) {
            userSel = USERSELOK;
        }
        if (userSel.equals(USERSELOK)) {
            userSel = USERSELOKCN;
        }
        if (userSel.equals(ROLESELOK)) {
            userSel = ROLESELOKCN;
        }
        if (userSel.equals(CYCLESELOK)) {
            userSel = CYCLESELOKCN;
        }
        if (userSel.equals(CYCLESELROLEOK)) {
            userSel = CYCLESELROLEOKCN;
        }

        return userSel;
    }

    /**
     * Null input throws NullPointerException; an unknown label is returned as is.
     */
    public static String getUserSelCode(String aUserSel) {

        if (aUserSel.equals(USERSELOKCN)) {
            aUserSel = USERSELOK;
        }
        if (aUserSel.equals(ROLESELOKCN)) {
            aUserSel = ROLESELOK;
        }
        if (aUserSel.equals(CYCLESELOKCN)) {
            aUserSel = CYCLESELOK;
        }
        if (aUserSel.equals(CYCLESELROLEOKCN)) {
            aUserSel = CYCLESELROLEOK;
        }
        return aUserSel;
    }

    /**
     * Treats the text "null" the same as a null reference, so both reach the caller's empty-string
     * default.
     */
    private static String nullToEmpty(String value) {
        if (value == null) {
            value = "";
        }
        if (value.equals("null")) {
            value = "";
        }
        return value;
    }

}

/*
 * Tests the `WorkflowConst` lookups between short numeric codes and display labels, and their
 * inverses, for node types, user selections and decision types. It checks that each known code
 * round-trips and that empty input falls back to the label of code "1". Unknown input is returned
 * unchanged.
 */
package com.evdavik.wf.trace.workflow.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class WorkflowConstTest {

    @Test
    public void nodeTypeCodesGoToTheirLabelsAndBack() {
        // Pins one known node-type label exactly.
        assertEquals("分叉", WorkflowConst.getNodeType("2"));
        // Codes "1" to "8" each map to a label that differs from the code, and the reverse lookup
        // recovers the code.
        for (int i = 1; i <= 8; i++) {
            String code = String.valueOf(i);
            assertNotEquals(code, WorkflowConst.getNodeType(code));
            assertEquals(code, WorkflowConst.getNodeTpyeCode(WorkflowConst.getNodeType(code)));
        }
    }

    @Test
    public void userSelectionAndDecisionTypeLabelsGoBackToTheirCodes() {
        // User-selection and decision-type codes cover "1" to "4" and round-trip the same way.
        for (int i = 1; i <= 4; i++) {
            String code = String.valueOf(i);
            assertNotEquals(code, WorkflowConst.getUserSel(code));
            assertEquals(code, WorkflowConst.getUserSelCode(WorkflowConst.getUserSel(code)));
            assertNotEquals(code, WorkflowConst.getDecisionType(code));
            assertEquals(code, WorkflowConst.getDecisionTypeCode(WorkflowConst.getDecisionType(code)));
        }
        // The four decision-kind constants map to fixed labels.
        assertEquals("java类决策", WorkflowConst.getDecisionType(WorkflowConst.DECISIONCLASS));
        assertEquals("变量决策", WorkflowConst.getDecisionType(WorkflowConst.DECISIONVAR));
        assertEquals("java类分支", WorkflowConst.getDecisionType(WorkflowConst.SWITCHCLASS));
        assertEquals("变量分支", WorkflowConst.getDecisionType(WorkflowConst.SWITCHVAR));
    }

    @Test
    public void emptyValuesTakeTheLabelOfCodeOne() {
        // `null`, the empty string and the text "null" are all treated as empty. Each gives the
        // label of code "1", and user selection gives `USERSELOKCN`.
        for (String empty : new String[] {null, "", "null"}) {
            assertEquals(WorkflowConst.getNodeType("1"), WorkflowConst.getNodeType(empty));
            assertEquals(WorkflowConst.getDecisionType("1"), WorkflowConst.getDecisionType(empty));
            assertEquals(WorkflowConst.USERSELOKCN, WorkflowConst.getUserSel(empty));
        }
    }

    @Test
    public void unknownValuesComeBackUnchanged() {
        // A code or label outside the tables is returned as given, in both directions.
        assertEquals("9", WorkflowConst.getNodeType("9"));
        assertEquals("9", WorkflowConst.getDecisionType("9"));
        assertEquals("9", WorkflowConst.getUserSel("9"));
        assertEquals("x", WorkflowConst.getNodeTpyeCode("x"));
        assertEquals("x", WorkflowConst.getDecisionTypeCode("x"));
        assertEquals("x", WorkflowConst.getUserSelCode("x"));
    }
}

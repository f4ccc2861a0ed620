/*
 * Checks that a `TaskBean` with a forward list, variable table and variable name lists survives
 * Java serialization. The bean is written to a byte array and read back, then each field is
 * compared. The nested `Forward` is included, so it must be serializable along with the bean.
 */
package com.evdavik.wf.trace.graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class TaskBeanTest {

    @Test
    public void taskBeanWithForwardsSurvivesSerialization() throws Exception {
        // Every `Forward` field is set, so a field lost in serialization would show up as a
        // default value.
        Forward fd = new Forward();
        fd.setId(7);
        fd.setTaskName("apply");
        fd.setNextTaskName("check");
        fd.setDicisionResult("ok");
        Vector<Forward> forwards = new Vector<Forward>();
        forwards.add(fd);
        TaskBean tb = new TaskBean();
        tb.setId("2");
        tb.setTask("apply");
        tb.setNodeType("task");
        tb.setX(120);
        tb.setTaskDT(3);
        tb.setForwards(forwards);
        // A 2-D array and two `Arrays.asList` lists also have to serialize for `writeObject` to
        // succeed.
        tb.setVarList(new String[][] {{"amount", "100"}});
        tb.setReadOnlyVars(Arrays.asList("amount"));
        tb.setHideVars(Arrays.asList("secret"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(tb);
        // Closing flushes the object stream before the bytes are taken.
        out.close();
        TaskBean back = (TaskBean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("2", back.getId());
        assertEquals("apply", back.getTask());
        assertEquals("task", back.getNodeType());
        // `getX` returns an `Integer`, so the expected value is boxed to match.
        assertEquals(Integer.valueOf(120), back.getX());
        assertEquals(3, back.getTaskDT());
        // `assertArrayEquals` compares the nested rows by content; `assertEquals` on arrays would
        // compare references.
        assertArrayEquals(tb.getVarList(), back.getVarList());
        assertEquals(tb.getReadOnlyVars(), back.getReadOnlyVars());
        assertEquals(tb.getHideVars(), back.getHideVars());
        // The element is cast back to `Forward` to reach its getters.
        Forward fdBack = (Forward) back.getForwards().get(0);
        assertEquals(7, fdBack.getId());
        assertEquals("apply", fdBack.getTaskName());
        assertEquals("check", fdBack.getNextTaskName());
        assertEquals("ok", fdBack.getDicisionResult());
    }
}

/*
 * Builds a nine-node workflow as `TaskBean` objects with positions and forward links, then hands
 * it to `ImgUtil`. `ImgUtil` is also given the id of the running node and rows for the finished
 * nodes, and it writes the trace image to the file named by the first argument. Nodes are linked
 * by task name, not by id.
 */
import com.evdavik.wf.trace.graphics.Forward;
import com.evdavik.wf.trace.graphics.ImgUtil;
import com.evdavik.wf.trace.graphics.TaskBean;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Draws the trace of a small running workflow into the PNG file named by the one argument.
 */
public class TraceExample {

    public static void main(String[] args) throws Exception {
        Vector<TaskBean> nodes = new Vector<TaskBean>();
        // Each trailing string is the task name of a following node, not its id, so "apply" here
        // matches the node whose name is "apply".
        nodes.add(node("1", "start", "start", 380, 20, "apply"));
        nodes.add(node("2", "apply", "task", 380, 100, "check"));
        nodes.add(node("3", "check", "decide", 380, 180, "review", "split"));
        nodes.add(node("4", "review", "task", 200, 260, "end"));
        nodes.add(node("5", "split", "fork", 560, 260, "sign A", "sign B"));
        nodes.add(node("6", "sign A", "task", 460, 340, "merge"));
        nodes.add(node("7", "sign B", "task", 660, 340, "merge"));
        nodes.add(node("8", "merge", "join", 560, 440, "end"));
        nodes.add(node("9", "end", "end", 380, 500));

        ImgUtil img = new ImgUtil();
        img.setRunTasks(nodes);
        // The running node is picked by id, so "4" marks the "review" node as the one in progress.
        img.setRunTask("4");
        // The first column of each row is a node id; the other two columns become that node's
        // handler info, as `ImgUtilTest` shows with its "<a><b>" check.
        img.setFinshedTasks(new String[][] {
                {"2", "anna", "2026-12-01 09:30"},
                {"3", "ben", "2026-12-01 10:05"}});
        // With no argument, `args[0]` throws before any file is created.
        OutputStream out = new FileOutputStream(args[0]);
        try {
            img.jpg(out);
        } finally {
            // Closing in `finally` releases the file even when drawing throws.
            out.close();
        }
    }

    /**
     * Every `Forward` built here carries this node's own name as its source, so the links can be
     * joined by name.
     */
    private static TaskBean node(String id, String name, String type, int x, int y, String... nexts) {
        TaskBean tb = new TaskBean();
        tb.setId(id);
        tb.setTask(name);
        tb.setNodeType(type);
        tb.setX(x);
        tb.setY(y);
        Vector<Forward> forwards = new Vector<Forward>();
        for (String next : nexts) {
            Forward fd = new Forward();
            fd.setTaskName(name);
            fd.setNextTaskName(next);
            forwards.add(fd);
        }
        tb.setForwards(forwards);
        return tb;
    }
}

/*
 * Tests `ImgUtil` in two ways. Some tests draw whole traces to an in-memory stream and read pixels
 * back from the decoded image. Others call `run` and the three link-drawing methods directly and
 * check the joined tasks and links. The `node`, `util` and `draw` helpers build the input, and
 * `marker` finds where a node's status dot is painted.
 */
package com.evdavik.wf.trace.graphics;

import static com.evdavik.wf.trace.graphics.MyGraphicsTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evdavik.wf.trace.workflow.component.LinkTask;
import com.evdavik.wf.trace.workflow.component.Task;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImgUtilTest {

    /**
     * Colours are plain RGB without alpha, matched against pixels masked with 0xFFFFFF.
     */
    private static final int RED = 0xFF0000;
    private static final int BLUE = 0x0000FF;
    private static final int GRAY = 0x808080;

    private static TaskBean node(String id, String type, int x, int y, String... nexts) {
        TaskBean tb = new TaskBean();
        tb.setId(id);
        // Task names are "n" plus the id, so forwards must list names such as "n2".
        tb.setTask("n" + id);
        tb.setNodeType(type);
        tb.setX(x);
        tb.setY(y);
        Vector<Forward> forwards = new Vector<Forward>();
        for (String next : nexts) {
            Forward fd = new Forward();
            fd.setTaskName("n" + id);
            fd.setNextTaskName(next);
            forwards.add(fd);
        }
        tb.setForwards(forwards);
        return tb;
    }

    private static ImgUtil util(String runTask, String[][] finished, TaskBean... nodes) {
        ImgUtil img = new ImgUtil();
        img.setRunTasks(new Vector<TaskBean>(Arrays.asList(nodes)));
        img.setRunTask(runTask);
        img.setFinshedTasks(finished);
        return img;
    }

    private static BufferedImage draw(ImgUtil img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        img.jpg(out);
        // The assertions compare exact RGB values, so they rely on the encoded image decoding back
        // to the same pixels.
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    /** The colour of the status marker of a 32 px node placed at (x, y). */
    private static int marker(BufferedImage bi, int x, int y) {
        // The node is 32 px wide, so the marker sits 20 + 8 px past its right edge and 48 px below
        // its top. For a node at (40, 280) this reads pixel (100, 328).
        return bi.getRGB(x + 32 + 20 + 8, y + 40 + 8) & 0xFFFFFF;
    }

    @Test
    public void jpgMarksRunningFinishedAndWaitingNodes() throws Exception {
        // Node 4 is running, node 2 has finished and node 5 has neither, so each status colour
        // appears once.
        BufferedImage bi = draw(util("4", new String[][] {{"2", "ann", "9:00"}},
                node("1", "start", 100, 20, "n2"),
                node("2", "task", 100, 100, "n3"),
                node("3", "decide", 100, 180, "n4", "n5"),
                node("4", "task", 40, 280, "n6"),
                node("5", "task", 200, 280, "n6"),
                node("6", "end", 100, 400)));

        // The canvas is 800 by 600 for these coordinates.
        assertEquals(800, bi.getWidth());
        assertEquals(600, bi.getHeight());
        // The running node's marker is red, the finished node's blue and the waiting node's gray.
        assertEquals(RED, marker(bi, 40, 280));
        assertEquals(BLUE, marker(bi, 100, 100));
        assertEquals(GRAY, marker(bi, 200, 280));
        // A point far from every node shows the light-gray background.
        assertEquals(Color.lightGray.getRGB() & 0xFFFFFF, bi.getRGB(700, 30) & 0xFFFFFF);
        // The finished node's handler text stands below its icon, uncovered.
        int ink = 0;
        for (int x = 100; x < 110; x++) {
            for (int y = 176; y < 188; y++) {
                ink += (bi.getRGB(x, y) & 0xFFFFFF) == 0 ? 1 : 0;
            }
        }
        // Any black pixel is enough, since the exact glyph shapes depend on the font.
        assertTrue(ink > 0);
    }

    @Test
    public void jpgShowsAnIdleStartBlueAndShiftsNodesBelowTheLegend() throws Exception {
        // The run id "none" matches no node and there are no finished rows, yet the start node is
        // still marked blue.
        BufferedImage bi = draw(util("none", null,
                node("1", "start", 100, 100, "n2"),
                node("2", "task", 100, 300)));

        assertEquals(BLUE, marker(bi, 100, 100));
        assertEquals(GRAY, marker(bi, 100, 300));
        // The column x 116 is the centre of a 32 px node at x 100. White at y 105 and green at y
        // 170 show the node is drawn lower than its given y of 100.
        assertEquals(0xFFFFFF, bi.getRGB(116, 105) & 0xFFFFFF);
        assertEquals(0x00AA00, bi.getRGB(116, 170) & 0xFFFFFF);
    }

    @Test
    public void runSetsStatusesFromRunTaskAndFinishedRows() throws Exception {
        // Node 1 has two rows and node 2, the running one, also has a finished row.
        ImgUtil img = util("2", new String[][] {{"1", "a", "b"}, {"2", "x", "y"}, {"1", "c", "d"}},
                node("1", "task", 0, 0), node("2", "task", 0, 0), node("3", "task", 0, 0));
        img.run();

        // Only the first row for node 1 gives its handler info; "<c><d>" is neither kept nor
        // appended.
        assertEquals("2", img.tasks.get(0).getRunStatus());
        assertEquals("<a><b>", img.tasks.get(0).getHandleInfo());
        // Running status "1" wins over node 2's finished row; a node with no row gets "0".
        assertEquals("1", img.tasks.get(1).getRunStatus());
        assertEquals("0", img.tasks.get(2).getRunStatus());
    }

    @Test
    public void runJoinsLinksByForwardNames() throws Exception {
        TaskBean noForwards = node("2", "task", 0, 0);
        // A null forward list must not stop `run`.
        noForwards.setForwards(null);
        ImgUtil img = util("1", null,
                node("1", "task", 0, 0, "n2"), noForwards, node("3", "task", 0, 0, "missing"));
        img.run();

        Task first = img.tasks.get(0);
        Task second = img.tasks.get(1);
        Task last = img.tasks.get(2);
        assertEquals(2, img.links.size());
        assertSame(first, img.links.get(0).getLastTask());
        assertSame(second, img.links.get(0).getNextTask());
        assertTrue(first.getNexts().contains(second));
        assertTrue(second.getLasts().contains(first));
        assertSame(last, img.links.get(1).getNextTask());
        assertEquals(0, img.links.get(0).getIndex());
        // Link indexes follow the order the links were made, starting at 0.
        assertEquals(1, img.links.get(1).getIndex());
    }

    /**
     * Draws one link between two 32 px tasks on a white 300 by 300 canvas in black, so any blue
     * pixel comes from the drawing method itself.
     */
    private static BufferedImage route(String kind, Task from, Task to) {
        LinkTask link = new LinkTask();
        link.setLastTask(from);
        link.setNextTask(to);
        BufferedImage bi = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 300);
        g.setColor(Color.BLACK);
        ImgUtil img = new ImgUtil();
        if (kind.equals("decide")) {
            img.drawLinkForVerctical(g, link);
        } else if (kind.equals("fork")) {
            img.drawLinkForFork(g, link);
        } else {
            img.drawLinkForJoin(g, link);
        }
        return bi;
    }

    @Test
    public void decideForkAndJoinLinksDrawTheirBlueBarAtTheirOwnRows() {
        // Source centre (66,66), target centre (166,166): the bars run between x 66 and 166.
        assertEquals(BLUE, route("decide", task(50, 50), task(150, 150)).getRGB(110, 66) & 0xFFFFFF);
        // The fork bar lies 26 px below the source centre (92 = 66 + 26); the join bar lies 26 px
        // above the target centre (140 = 166 - 26).
        assertEquals(BLUE, route("fork", task(50, 50), task(150, 150)).getRGB(110, 92) & 0xFFFFFF);
        assertEquals(BLUE, route("join", task(50, 50), task(150, 150)).getRGB(110, 140) & 0xFFFFFF);
    }

    @Test
    public void linkToAHigherTargetEndsAtItsBottom() {
        // The target sits above the source. Its box spans y 50 to 82, so the line is inked at y 84
        // but not at y 78 inside the box.
        BufferedImage bi = route("decide", task(150, 150), task(50, 50));

        assertEquals(0, bi.getRGB(66, 84) & 0xFFFFFF);
        assertEquals(0xFFFFFF, bi.getRGB(66, 78) & 0xFFFFFF);
    }
}

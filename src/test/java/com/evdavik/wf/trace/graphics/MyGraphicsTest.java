/*
 * Tests the shared `MyGraphics` helper by drawing onto a small white image and reading pixels
 * back. It also checks the pure geometry methods for rectangle crossings and angles. Tasks made by
 * `task` are treated as 32 px squares, so a task at (x, y) has its centre at (x + 16, y + 16).
 */
package com.evdavik.wf.trace.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdavik.wf.trace.workflow.component.Task;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class MyGraphicsTest {

    private static final int BLACK = 0;
    private static final int WHITE = 0xFFFFFF;

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh image and
     * graphics context.
     */
    private final MyGraphics graphics = MyGraphicsFactory.getInstance();
    private final BufferedImage bi = new BufferedImage(120, 100, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D g = bi.createGraphics();

    {
        // Painting the image white first lets untouched pixels be checked against `WHITE`.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 100);
        g.setColor(Color.BLACK);
    }

    private int at(int x, int y) {
        return bi.getRGB(x, y) & 0xFFFFFF;
    }

    /** Draws an arrow from (10,50) to (90,50); its barbs end at x 71, at y 43 and 56. */
    private void arrow(int type) {
        graphics.drawArrow(g, new Point(10, 50), new Point(90, 50), type);
    }

    /**
     * Package-visible so `ImgUtilTest` can build positioned tasks the same way.
     */
    static Task task(int x, int y) {
        Task t = new Task();
        t.setTaskx(x);
        t.setTasky(y);
        return t;
    }

    @Test
    public void drawArrowDrawsShaftAndHead() {
        // Type 1 gives a solid shaft with a head only at the end; (18, 47) stays white.
        arrow(1);

        assertEquals(BLACK, at(50, 50));
        assertEquals(BLACK, at(82, 47));
        assertEquals(BLACK, at(80, 53));
        assertEquals(WHITE, at(71, 45));
        assertEquals(WHITE, at(18, 47));
    }

    @Test
    public void arrowTypesChangeShaftAndHeads() {
        // Type 2 inks x 12 but leaves x 17 white, so its shaft is not solid.
        arrow(2);
        assertEquals(BLACK, at(12, 50));
        assertEquals(WHITE, at(17, 50));

        // Type 3 inks (71, 45), which type 1 leaves white, and still draws nothing at the start.
        arrow(3);
        assertEquals(BLACK, at(71, 45));
        assertEquals(WHITE, at(18, 47));

        // Type 4 inks both sides of the start, so a head appears at each end.
        arrow(4);
        assertEquals(BLACK, at(18, 47));
        assertEquals(BLACK, at(19, 53));
    }

    @Test
    public void drawMlineDrawsEveryOtherFivePixelsAndDropsTheRest() {
        // The 23 px line traced: x 0-4 are drawn, 5-9 skipped, 10-14 drawn and 15-19 skipped. The
        // leftover x 20-23 is shorter than a full dash, so it stays white.
        graphics.drawMline(g, 0, 10, 23, 10);

        assertEquals(BLACK, at(2, 10));
        assertEquals(WHITE, at(7, 10));
        assertEquals(BLACK, at(12, 10));
        assertEquals(WHITE, at(17, 10));
        assertEquals(WHITE, at(21, 10));
    }

    @Test
    public void fillsUseTheirOwnColourAndGiveTheCallersBack() {
        g.setColor(Color.GREEN);
        // `drawFillarrow` paints red whatever the current colour and restores the caller's green
        // afterwards.
        graphics.drawFillarrow(g, 50, 50, 0);
        assertEquals(0xFF0000, at(45, 50));
        assertEquals(Color.GREEN, g.getColor());

        graphics.fillCircle(g, 20, 20, 5, Color.BLUE);
        assertEquals(0x0000FF, at(20, 20));
        assertEquals(Color.GREEN, g.getColor());
    }

    @Test
    public void crossPointOfSideBySideTasksIsTheMiddleOfTheFacingEdge() {
        // The point lies on the target's edge: its left side for a target to the right, its right
        // side (x 32) for one to the left.
        assertEquals(new Point(100, 16), graphics.getLineAndRectCrossPoint(task(0, 0), task(100, 0)));
        assertEquals(new Point(32, 16), graphics.getLineAndRectCrossPoint(task(100, 0), task(0, 0)));
    }

    @Test
    public void crossPointOfOtherTasks() {
        // With vertical neighbours, the point is the middle of the target's top or bottom edge.
        assertEquals(new Point(116, 100), graphics.getLineAndRectCrossPoint(task(100, 0), task(100, 100)));
        assertEquals(new Point(116, 32), graphics.getLineAndRectCrossPoint(task(100, 100), task(100, 0)));
        // Tasks that overlap, offset by only 10 px, have no crossing point.
        assertNull(graphics.getLineAndRectCrossPoint(task(0, 0), task(10, 10)));
        // Centres (16,16) to (216,116): the line meets the left edge at y 108.
        assertEquals(new Point(200, 108), graphics.getLineAndRectCrossPoint(task(0, 0), task(200, 100)));
        // Centres (16,16) to (116,216): the line meets the top edge at x 108.
        assertEquals(new Point(108, 200), graphics.getLineAndRectCrossPoint(task(0, 0), task(100, 200)));
    }

    @Test
    public void anglesOfLinesAndOvals() {
        // Angles use screen y pointing down and run from 0 to 2π, so straight up gives 3π/2 rather
        // than -π/2.
        assertEquals(Math.PI / 2, graphics.angleOfline(0, 0, 0, 10), 1e-3);
        assertEquals(3 * Math.PI / 2, graphics.angleOfline(0, 0, 0, -10), 1e-3);
        assertEquals(Math.PI / 2, graphics.angleOfoval(-10, 0, 0, 0, 1, 1), 1e-3);
        assertEquals(3 * Math.PI / 2, graphics.angleOfoval(10, 0, 0, 0, 1, 1), 1e-3);
    }

    @Test
    public void crossPoint1GivesTheFirstTasksSideMidpoints() {
        // Both points are side midpoints of the first task: its right side at x 132 and its left
        // side at x 100.
        Point2D[] points = graphics.getLineAndRectCrossPoint1(task(100, 0), task(0, 0));

        assertEquals(new Point2D.Double(132, 16), points[0]);
        assertEquals(new Point2D.Double(100, 16), points[1]);

        // A lower target: the second point takes the target's own centre height.
        points = graphics.getLineAndRectCrossPoint1(task(0, 0), task(100, 50));
        assertEquals(new Point2D.Double(100, 66), points[1]);
        // A task made from a name alone keeps that name.
        assertEquals("n1", new Task("n1").getTaskName());
    }
}

/*
 * Draws workflow-diagram shapes onto an AWT Graphics: arcs and disks, dashed lines, straight or
 * dashed arrows with optional labels, a filled red arrowhead, and open, closed or double
 * arrowheads between two Points. It also computes where the line between two ITask boxes meets a
 * box edge. The int-coordinate arrow methods work in radians through angleOfline and
 * drawAngleline, and draw two 8-pixel barbs pointing back along the line. The Point-based
 * drawArrow works in degrees and chooses the barb signs by quadrant. The only shared state is the
 * PI field, which holds about 2π, so PI/2 is about π and PI/24*2 is about π/6. The label-drawing
 * methods save the caller's color and font and restore them before returning.
 */
package com.evdavik.wf.trace.graphics;

import com.evdavik.wf.trace.workflow.component.ITask;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 *
 * @内容摘要： 自己图形话类
 */
public class MyGraphics implements Serializable{

    // 画圆弧
    //x,y--原点位置
    //r---圆的半径;  startAngle(起始角度）；arcAngle（弧的角度跨度）
    public void drawCircle(Graphics g, int x, int y, int r, int startAngle, int arcAngle){
	// drawArc takes the top-left corner of the bounding square, so the center (x, y) is shifted by
	// r on both axes; startAngle and arcAngle are in degrees, as Graphics.drawArc defines them.
	g.drawArc(x - r, y - r, 2 * r, 2 * r, startAngle, arcAngle);    //圆弧形
    }

    //画点划线mline 点间距l=5。dx=l*(x-x0)/m1;  dy=l*(y-y0)/m1;
    public void drawMline(Graphics g,int x0,int y0,int x,int y){
	// The line is cut into 5-pixel steps and only the even steps are drawn, which gives 5-pixel
	// dashes with 5-pixel gaps. From (0,0) to (23,0), m1 is 23 and num is 4, so the steps end at
	// 5, 10, 15 and 20; segments 0–5 and 10–15 are drawn and the 3-pixel remainder is skipped. A
	// zero-length line gives num 0, so nothing is drawn and the division by m1 is never reached.
	int l=5;
        double m1=Math.sqrt((x - x0)*(x - x0) + (y - y0) * (y - y0));
        int num=(int)(m1/l);
        int x1,y1,x2,y2;
        x1=x0;y1=y0;
        for(int i=0;i<num;i++){
            // Each step end is rounded from the exact point at distance 5*(i+1) along the line, so
            // rounding errors do not build up from step to step.
            x2=x0+(int)Math.round(l*(i+1)*(x-x0)/m1);
            y2=y0+(int)Math.round(l*(i+1)*(y-y0)/m1);
            if(i%2==0){
                g.drawLine(x1,y1,x2,y2);
            }
            // The start advances on every step, including the undrawn ones, so each gap stays in
            // line with the true line.
            x1=x2;y1=y2;
        }
    }

    //画带箭头的线(x0,y0)起点(x,y)终点
    public void drawArrow(Graphics g,int x0,int y0,int x,int y){
        // Delegates with a blank label, black text and a 15-point bold Dialog font, so only the
        // shaft and the barbs show.
        Font f1 = new Font("Dialog", Font.BOLD, 15);
        drawArrow(g,x0,y0,x,y, "  ",Color.black, f1);//箭头上不加字
    }

    //画带文字的箭头---文字放在线的中间
    public void drawArrow(Graphics g,int x0,int y0,int x,int y,String str, Color co,Font fo){
        // The shaft and the barbs use the color the Graphics already has; co and fo apply only to
        // the label.
        int s=8;    //箭头长度
        // a is the half-opening of the head: with PI near 2π, PI/24*2 is about 0.52 rad, so each
        // barb sits about 30° to one side of the reversed line direction.
        double a=PI/24*2;
        Color oldcolor=g.getColor();
        Font oldfont=g.getFont();		//记录画箭头前字体
        // angleOfline returns an angle in [0, 2π), and adding or subtracting PI/2 (about π) turns
        // it back toward the start point. For a line from (0,0) to (10,0) the angle is 0, and the
        // barbs leave (10,0) at about π−0.52 and π+0.52.
        double angle=angleOfline(x0,y0,x,y);
        g.drawLine(x0, y0, x, y);
        if(angle<=PI/2)
        {
          drawAngleline(g,x,y,s,PI/2+angle-a);
          drawAngleline(g,x, y,s,PI/2+angle+a);

        }
        else
        {
          drawAngleline(g,x,y,s,angle-PI/2-a);
          drawAngleline(g,x, y,s,angle-PI/2+a);

        }
        g.setColor(co);
        g.setFont(fo);
        // The label is centered on the middle of the shaft and nudged 10 pixels to the side of the
        // end point. For example, a line from (0,0) to (100,50) puts the label at (60,25).
        if (x>x0)   g.drawString(str,(x0+x+20)/2,(y0+y)/2);  //从左到右
        else g.drawString(str,(x0+x-20)/2,(y0+y)/2);  //从右到左

	    // Restoring the color and font leaves the caller's Graphics as it was before the call.
	    g.setColor(oldcolor);
	    g.setFont(oldfont);


    }


    //从起点(x0,y0)画长度为len、角为angle的直线
    public void drawAngleline(Graphics g,int x0,int y0,int len, double angle){
        int x,y;//终点坐标
        // The int cast truncates toward zero, so the end point can fall up to one pixel short on
        // each axis.
        x=x0+(int)(len*Math.cos(angle));
        y=y0+(int)(len*Math.sin(angle));
        g.drawLine(x0,y0,x,y);
    }


    public void drawArrow(Graphics g,int x0,int y0,int len, double angle)
    {
        Font f1 = new Font("Dialog", Font.BOLD, 15);
        // Uses the same defaults as the two-point overload: a single-space label in black,
        // 15-point bold Dialog.
        drawArrow(g,x0,y0,len,angle, " ", Color.black, f1);  //箭头上不加字
    }

    //画(x0,y0)到(x,y)带文字的箭头 已知线的长度和角度
    public void drawArrow(Graphics g,int x0,int y0,int len, double angle, final String str, final Color co, final Font fo){
        int s=8;    //箭头长度
        double a=PI/24*2;
        Color oldcolor=g.getColor();
        Font oldfont=g.getFont();		//记录画箭头前字体
        // The shaft is drawn first. The end point is then computed with the same formula as
        // drawAngleline, so the barbs start exactly at the end of the shaft.
        drawAngleline(g,x0,y0,len,angle);

        int x,y;//线终点坐标
        x=x0+(int)(len*Math.cos(angle));
        y=y0+(int)(len*Math.sin(angle));
	    // For angles from 0 up to about π the sine is not negative, so the tip points down the
	    // screen (AWT y grows downward) and the label goes 15 pixels below the tip; otherwise it
	    // goes 10 pixels above.
	    if(angle<=PI/2)
	    {
	      drawAngleline(g,x,y,s,PI/2+angle-a);
	      drawAngleline(g,x, y,s,PI/2+angle+a);
	      g.setColor(co);
	      g.setFont(fo);
	      g.drawString(str, x,y+15);
	    }
	    else
	    {
	      drawAngleline(g,x,y,s,angle-PI/2-a);
	      drawAngleline(g,x, y,s,angle-PI/2+a);
	      g.setColor(co);
	      g.setFont(fo);
	      g.drawString(str, x, y-10);
	    }
	    g.setColor(oldcolor);
	    g.setFont(oldfont);

    }

    //从(x0,y0)到(x,y)画带点划线，线的角度为Angle
    public void drawAnglemline(Graphics g,int x0,int y0,int len, double angle){
        int x,y;//终点坐标
        x=x0+(int)(len*Math.cos(angle));
        y=y0+(int)(len*Math.sin(angle));
        // Delegates to drawMline, so the same 5-pixel dash pattern applies, including the skipped
        // remainder.
        drawMline(g,x0,y0,x,y);
    }

    //画点划线(x0,y0) 到(x,y) 长度为l 角度为angle 带文字的箭头
    public void drawMarrow(Graphics g,int x0,int y0,int len, double angle,String str, Color co,Font fo){
        int s=8;    //箭头长度
        double a=PI/24*2;
        Color oldcolor=g.getColor();
        Font oldfont=g.getFont();		//记录画箭头前字体
        // The layout matches the length-and-angle drawArrow, but the shaft is dashed while the
        // barbs stay solid.
        drawAnglemline(g,x0,y0,len,angle);

        int x,y;//线终点坐标
        x=x0+(int)(len*Math.cos(angle));
        y=y0+(int)(len*Math.sin(angle));

	    if(angle<=PI/2)
	    	{
	    		drawAngleline(g,x,y,s,PI/2+angle-a);
	    		drawAngleline(g,x, y,s,PI/2+angle+a);
                        g.setColor(co);
	                g.setFont(fo);
			g.drawString(str, x,y+15);
	    	}
	    	else
		{
		    drawAngleline(g,x,y,s,angle-PI/2-a);
		    drawAngleline(g,x, y,s,angle-PI/2+a);
	            g.setColor(co);
	            g.setFont(fo);
		    g.drawString(str, x, y-10);

		}
	    g.setColor(oldcolor);
	    g.setFont(oldfont);

    }

    //求连线的角度
    public double angleOfline(int x0,int y0,int x,int y){
		// acos of the cosine gives an angle in [0, π]. When the end lies above the start (smaller
		// y), the result becomes PI minus that angle, about 2π minus it, so the whole circle is
		// covered. For (0,0) to (0,-10), acos gives π/2 and the result is about 3π/2. Coincident
		// points divide 0 by 0 and give NaN.
		double s=Math.sqrt((x - x0)*(x - x0) + (y - y0) * (y - y0));
		double angle=Math.acos((x-x0)/s);
		if(y>=y0)
			return angle;
	    else
		    return (PI-angle);

     }

    //求线角度，圆心(x0,y0),x轴半径a，y轴半径b，外一点邻线交点(x,y)
    public double angleOfoval(int x,int y,int x0,int y0,int a,int b)
    {
        // The result is the acos of a²·(y−y0) over sqrt(b⁴·(x−x0)² + a⁴·(y−y0)²), which lies in
        // [0, π]. It becomes PI minus that value when x is not left of x0. If the point is the
        // center itself, s is 0 and the result is NaN.
        double s=Math.sqrt(Math.pow(b,4) * (x - x0)*(x - x0) + Math.pow(a,4) * (y - y0) *(y - y0));
        double angle=Math.acos(a*a * (y-y0) / s);
        if(x>=x0)
            return (PI-angle);//第一四象限
        else
            return angle;//第二三象限
    }

    /**
     * The label goes in the same place as in the two-point drawArrow, but no head is drawn; the
     * line uses the Graphics' current color.
     */
    public void drawLine(Graphics g,int x0,int y0,int x,int y,final String str, final Color co,final Font fo)   {
        Color oldcolor=g.getColor();
        Font oldfont=g.getFont();		//记录画线前字体
	g.drawLine(x0,y0,x,y);
        g.setColor(co);
        g.setFont(fo);
        if (x>x0)   g.drawString(str,(x0+x+20)/2,(y0+y)/2);  //从左到右
        else g.drawString(str,(x0+x-20)/2,(y0+y)/2);  //从右到左

	    g.setColor(oldcolor);
	    g.setFont(oldfont);
    }
    //填充圆
    public void fillCircle(Graphics g,int x0,int y0,int r,Color co)
    {
        Color oldcolor=g.getColor();
        g.setColor(co);
        // fillArc over 0–360 degrees fills the whole disk, inside a bounding square centered on
        // (x0,y0).
        g.fillArc(x0 - r, y0 - r, 2 * r, 2 * r, 0, 360);
        g.setColor(oldcolor);
    }
    //加红色箭头
    public void drawFillarrow(Graphics g,int x0,int y0,double angle)
    {
        // The tip of the triangle is (x0,y0). Its other two corners lie 10 pixels back along angle
        // ± about 30°, using the same PI/2 branch as drawArrow, so the head matches a shaft
        // running in the direction angle.
        int s=10;    //箭头长度
        int[] x=new int[3];
        int[] y=new int[3];
        double a=PI/24*2;
        Color oldcolor=g.getColor();
        // The head is always filled red whatever the current color; the old color is put back
        // after fillPolygon, and the font is never touched.
        g.setColor(Color.red);
        x[0]=x0;y[0]=y0;                         // 箭头终点为第一个点
        if(angle<=PI/2)
        {
            x[1]=x[0]+(int) (s*Math.cos(PI/2+angle-a));
            y[1]=y[0]+(int) (s*Math.sin(PI/2+angle-a));  //箭头另一个点
            x[2]=x[0]+(int) (s*Math.cos(PI/2+angle+a));
            y[2]=y[0]+(int) (s*Math.sin(PI/2+angle+a));  //箭头另一个点
    	}
        else
    	{
           x[1]=x[0]+(int) (s*Math.cos(angle-PI/2-a));
           y[1]=y[0]+(int) (s*Math.sin(angle-PI/2-a));  //箭头另一个点
           x[2]=x[0]+(int) (s*Math.cos(angle-PI/2+a));
           y[2]=y[0]+(int) (s*Math.sin(angle-PI/2+a));  //箭头另一个点
    	}
    	//画箭头
        g.fillPolygon(x,y,3);
        g.setColor(oldcolor);


    }

    //近似为2π的角度常量
    double PI=6.2831852;
    /**
     * 画组合
     * @param g2d
     * @param fromPoint
     * @param toPoint
     */
    private void drawAggregationArrow(Graphics g2d, Point fromPoint, Point toPoint) {
        // Its only caller is drawArrow type 4, which passes the points swapped, so this method
        // draws the shaft again and adds a second open head at the original start point.
        final int ARROW_LENGTH = 20;
        
        double x1 = fromPoint.getX();
        double y1 = fromPoint.getY();
        double x2 = toPoint.getX();
        double y2 = toPoint.getY();
        double distance = fromPoint.distance(toPoint);
        // cita is the slope of the line in degrees, folded into 0–90 by taking |y1−y2|. The barbs
        // are 20 pixels long at cita−20 and cita+20 degrees, and the quadrant branches choose
        // their signs. From (0,0) to (100,0), cita is 0 and the barbs end near (81.2, 6.8) and
        // (81.2, −6.8).
        double cita = Math.toDegrees(Math.asin(Math.abs(y1 - y2) / distance));
        double subCitaSin = ARROW_LENGTH * Math.sin(Math.toRadians((cita - 20)));
        double subCitaCos = ARROW_LENGTH * Math.cos(Math.toRadians((cita - 20)));
        double addCitaSin = ARROW_LENGTH * Math.sin(Math.toRadians((cita + 20)));
        double addCitaCos = ARROW_LENGTH * Math.cos(Math.toRadians((cita + 20)));
        double barbX1, barbY1, barbX2, barbY2;
        // x1>x2 means the head points left, so the barb offsets are added to x2. y1>y2 means it
        // points up the screen, so they are added to y2.
        if (x1 > x2) {
            if (y1 > y2) {
                barbX1 = x2 + subCitaCos;
                barbY1 = y2 + subCitaSin;
                barbX2 = x2 + addCitaCos;
                barbY2 = y2 + addCitaSin;
            } else {
                barbX1 = x2 + subCitaCos;
                barbY1 = y2 - subCitaSin;
                barbX2 = x2 + addCitaCos;
                barbY2 = y2 - addCitaSin;
            }
        } else if (y1 > y2) {
            barbX1 = x2 - subCitaCos;
            barbY1 = y2 + subCitaSin;
            barbX2 = x2 - addCitaCos;
            barbY2 = y2 + addCitaSin;
        } else {
            barbX1 = x2 - subCitaCos;
            barbY1 = y2 - subCitaSin;
            barbX2 = x2 - addCitaCos;
            barbY2 = y2 - addCitaSin;
        }
        g2d.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
        g2d.drawLine((int) barbX1, (int) barbY1, (int) toPoint.getX(), (int) toPoint.getY());
        g2d.drawLine((int) barbX2, (int) barbY2, (int) toPoint.getX(), (int) toPoint.getY());        
    }

    /**
     * 画箭头
     * @param g2d
     * @param fromPoint
     * @param toPoint
     * @param type
     */
    public void drawArrow(Graphics g2d, Point fromPoint, Point toPoint, int type) {
        // The barbs are computed exactly as in drawAggregationArrow; type then chooses how the
        // arrow is drawn.
        final int ARROW_LENGTH = 20;
        double x1 = fromPoint.getX();
        double y1 = fromPoint.getY();
        double x2 = toPoint.getX();
        double y2 = toPoint.getY();
        double distance = fromPoint.distance(toPoint);
        double cita = Math.toDegrees(Math.asin(Math.abs(y1 - y2) / distance));
        double subCitaSin = ARROW_LENGTH * Math.sin(Math.toRadians((cita - 20)));
        double subCitaCos = ARROW_LENGTH * Math.cos(Math.toRadians((cita - 20)));
        double addCitaSin = ARROW_LENGTH * Math.sin(Math.toRadians((cita + 20)));
        double addCitaCos = ARROW_LENGTH * Math.cos(Math.toRadians((cita + 20)));
        double barbX1, barbY1, barbX2, barbY2;

        if (x1 > x2) {
            if (y1 > y2) {
                barbX1 = x2 + subCitaCos;
                barbY1 = y2 + subCitaSin;
                barbX2 = x2 + addCitaCos;
                barbY2 = y2 + addCitaSin;
            } else {
                barbX1 = x2 + subCitaCos;
                barbY1 = y2 - subCitaSin;
                barbX2 = x2 + addCitaCos;
                barbY2 = y2 - addCitaSin;
            }
        } else if (y1 > y2) {
            barbX1 = x2 - subCitaCos;
            barbY1 = y2 + subCitaSin;
            barbX2 = x2 - addCitaCos;
            barbY2 = y2 + addCitaSin;
        } else {
            barbX1 = x2 - subCitaCos;
            barbY1 = y2 - subCitaSin;
            barbX2 = x2 - addCitaCos;
            barbY2 = y2 - addCitaSin;
        }

        // Type 1 and any unlisted value draw a solid shaft with an open head. Type 2 dashes the
        // shaft through drawMline. Type 3 joins the barb ends into a closed triangle outline. Type
        // 4 adds a second open head at fromPoint.
        switch (type) {
            case 1:
                g2d.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
                g2d.drawLine((int) barbX1, (int) barbY1, (int) toPoint.getX(), (int) toPoint.getY());
                g2d.drawLine((int) barbX2, (int) barbY2, (int) toPoint.getX(), (int) toPoint.getY());
                break;
            case 2:
                drawMline(g2d, (int) x1, (int) y1, (int) x2, (int) y2);
                g2d.drawLine((int) barbX1, (int) barbY1, (int) toPoint.getX(), (int) toPoint.getY());
                g2d.drawLine((int) barbX2, (int) barbY2, (int) toPoint.getX(), (int) toPoint.getY());
                break;
            case 3:
                g2d.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
                g2d.drawLine((int) barbX1, (int) barbY1, (int) toPoint.getX(), (int) toPoint.getY());
                g2d.drawLine((int) barbX2, (int) barbY2, (int) toPoint.getX(), (int) toPoint.getY());
                g2d.drawLine((int) barbX1, (int) barbY1, (int) barbX2, (int) barbY2);
                break;
            case 4:
                g2d.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
                g2d.drawLine((int) barbX1, (int) barbY1, (int) toPoint.getX(), (int) toPoint.getY());
                g2d.drawLine((int) barbX2, (int) barbY2, (int) toPoint.getX(), (int) toPoint.getY());
                drawAggregationArrow(g2d, toPoint, fromPoint);
                break;
            default: {
                g2d.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
                g2d.drawLine((int) barbX1, (int) barbY1, (int) toPoint.getX(), (int) toPoint.getY());
                g2d.drawLine((int) barbX2, (int) barbY2, (int) toPoint.getX(), (int) toPoint.getY());
                break;
            }
        }
    }

    public Point getLineAndRectCrossPoint(ITask task1, ITask task2) {
        // Both tasks are reduced to their centers. k1 is the slope dy/dx of the line between the
        // centers and k2 its inverse. These are double divisions, so a vertical or horizontal line
        // gives an infinite value instead of throwing.
        double x1 = task1.getX() + task1.getWidth() / 2;
        double y1 = task1.getY() + task1.getHeight() / 2;
        double x2 = task2.getX() + task2.getWidth() / 2;
        double y2 = task2.getY() + task2.getHeight() / 2;
        double k1 = (y2 - y1) / (x2 - x1);
        double k2 = (x2 - x1) / (y2 - y1);
        // When the two boxes overlap on both axes, there is no edge point to connect to, so null
        // is returned.
        if (Math.abs(x1 - x2) < (task1.getWidth() + task2.getWidth()) / 2
                && Math.abs(y1 - y2) < (task1.getHeight() + task2.getHeight()) / 2) {
            return null;
        }
        try {
            Point point = new Point();
            // For aligned centers, a horizontal line ends on task2's left edge when task2 is to
            // the right and on its right edge otherwise. A vertical line ends on task2's top edge
            // when task2 is below and on its bottom edge otherwise, in each case at the shared
            // center coordinate.
            if (x1 == x2 || y1 == y2) {
                if (x1 < x2) {
                    if (y1 == y2) {
                        point.x = task2.getX();
                        point.y = (int) y2;
                    }
                } else {
                    if (y1 == y2) {
                        point.x = task2.getX() + task2.getWidth();
                        point.y = (int) y2;
                    }
                }
                if (y1 < y2) {
                    if (x1 == x2) {
                        point.x = (int) x2;
                        point.y = task2.getY();                    
                    }
                } else {
                   if (x1 == x2) {
                        point.x = (int) x2;
                        point.y = task2.getY() + task2.getHeight();
                    }
                }
                return point;
            } 

            // x and y are offsets from task1's center. x first runs to task2's near vertical edge
            // and y follows the slope. Under each branch's condition, y is then moved to task2's
            // near horizontal edge instead and x follows the inverse slope.
            double x;
            double y;
            if (x1 < x2) {
                if (y1 < y2) {
                    // For example, task1 at (0,0) and task2 at (300,200), both 100×50, have
                    // centers (50,25) and (350,225). Here x=250 and y≈166.7, which is under
                    // 200−25=175, so y becomes 175 and x becomes 262.5, giving (312,200) on
                    // task2's top edge.
                    x = task2.getX() - x1;
                    y = k1 * x;
                    if (Math.abs(y) < task2.getY() - y1 || task2.getX() < task1.getX() + task1.getWidth()) {
                        y = task2.getY() - y1;
                        x = k2 * y;
                    }
                } else {
                    x = task2.getX() - x1;
                    y = k1 * x;
                    if (y > task2.getY() + task2.getHeight() - y1) {
                        y = task2.getY() + task2.getHeight() - y1;
                        x = k2 * y;
                    }
                }
            } else {
                if (y1 < y2) {
                    x = task2.getX() + task2.getWidth() - x1;
                    y = k1 * x;
                     if (Math.abs(y) < task2.getY() - y1 || task2.getX() + task2.getWidth() > task1.getX()) {
                        y = task2.getY() - y1;
                        x = k2 * y;
                    }
                } else {
                    x = task2.getX() + task2.getWidth() - x1;
                    y = k1 * x;
                    if (Math.abs(y) < Math.abs(task2.getY() + task2.getHeight() - y1) && task2.getY() + task2.getHeight() < task1.getY() 
                            || task2.getX() + task2.getWidth() > task1.getX()) {
                        y = task2.getY() + task2.getHeight() - y1;
                        x = k2 * y;
                    }
                }
            }
            // Adding task1's center back and truncating to int gives absolute coordinates.
            x += x1;
            y += y1;
            point.x = (int) x;
            point.y = (int) y;
            return point;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * In three of the four direction cases, both points lie on task1's horizontal midline, at its
     * right and left edges. When task2 is neither left of nor above task1, point[0] moves down to
     * task1's bottom level and right by half the width times taskTan1, the tangent of
     * getHeight()/getWidth(). In that case point[1] sits half of task1's width left of task2's
     * center.
     */
    public Point2D[] getLineAndRectCrossPoint1(ITask task1, ITask task2) {
        double x1 = task1.getX() + task1.getWidth() / 2;
        double y1 = task1.getY() + task1.getHeight() / 2;
        double x2 = task2.getX() + task2.getWidth() / 2;
        double y2 = task2.getY() + task2.getHeight() / 2;
        double taskTan1=Math.tan(task1.getHeight()/task1.getWidth());
        Point2D[] point=new Point2D[2];
        if(x1>x2){
            if(y1>y2){                            
                point[0]=new Point2D.Double(x1+task1.getWidth()/2,y1);
                point[1]=new Point2D.Double(x1-task1.getWidth()/2,y1);
            }else{
                point[0]=new Point2D.Double(x1+task1.getWidth()/2,y1);
                point[1]=new Point2D.Double(x1-task1.getWidth()/2,y1);
            }
        }else if(y1>y2){
            point[0]=new Point2D.Double(x1+task1.getWidth()/2,y1);
            point[1]=new Point2D.Double(x1-task1.getWidth()/2,y1);            
        }else{
            point[0]=new Point2D.Double(x1+task1.getWidth()/2*(taskTan1),y1+task1.getHeight()/2);
            point[1]=new Point2D.Double(x2-task1.getWidth()/2,y2);
        }
        return point;
    }
}

/*
 * Renders a workflow trace as an 800x600 PNG. The TaskBean list given to setRunTasks supplies the
 * nodes, their positions and their forwards, while runTask and finshedTasks mark which nodes are
 * current or done. jpg first calls run, which builds Task nodes and LinkTask edges into the tasks
 * and links vectors. It then draws the links, then the nodes with their status markers, then a
 * legend band across the top. The link helpers pick a route for each edge from the node types at
 * its two ends.
 */
package com.evdavik.wf.trace.graphics;

import com.evdavik.wf.trace.workflow.component.ITask;
import com.evdavik.wf.trace.workflow.component.LinkTask;
import com.evdavik.wf.trace.workflow.component.Task;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;

public class ImgUtil {
	private String workflow;
	/**
	 * Id of the node being handled now. run compares it with each TaskBean id, so it must be set
	 * before run, and its status 1 replaces a finished status 2.
	 */
	private String runTask;
	private Vector<TaskBean> runTasks;
	/**
	 * Rows whose first column is a node id and whose second and third columns become that node's
	 * handler text. It may be null, and then no node is marked finished.
	 */
	private String[][] finshedTasks;
	
	/**
	 * run fills these and jpg and getTask read them. They are instance state, so each run call
	 * appends to them and one ImgUtil renders one image.
	 */
	Vector<Task> tasks = new Vector<Task>();
	Vector<LinkTask> links = new Vector<LinkTask>();
	MyGraphics myGraphics = new MyGraphics();

	public String getWorkflow() {
		return workflow;
	}
	public void setWorkflow(String workflow) {
		this.workflow = workflow;
	}
	public String getRunTask() {
		return runTask;
	}
	public void setRunTask(String runTask) {
		this.runTask = runTask;
	}
	public Vector<TaskBean> getRunTasks() {
		return runTasks;
	}
	public void setRunTasks(Vector<TaskBean> runTasks) {
		this.runTasks = runTasks;
	}
	public String[][] getFinshedTasks() {
		return finshedTasks;
	}
	public void setFinshedTasks(String[][] finshedTasks) {
		this.finshedTasks = finshedTasks;
	}
	
	/**
	 * Builds the graph in two passes, all nodes first and then edges, because each forward is
	 * resolved by name against nodes the first pass created. Link ids come from links.size(), so
	 * they run 0, 1, 2 in creation order.
	 */
	public void run() throws Exception{
		for (Iterator<TaskBean> it = runTasks.iterator(); it.hasNext();) {
			TaskBean tb = it.next();
			String id = tb.getId();
			Task task = new Task();
			
			if(finshedTasks!=null) {
				if(contains(finshedTasks,id)){
					task.setRunStatus("2");
					task.setHandleInfo(handleInfo(finshedTasks,id));
				}
			}
			
			// Checked after the finished test, so a node listed in both ends with status 1.
			if (runTask.equals(id)) {
				task.setRunStatus("1");
			}
			
			System.out.println(tb.getTask());
			task.setTaskName(tb.getTask());
			task.setJavaClass("");
			task.setFormName("");
			task.taskx = tb.getX();
			task.tasky = tb.getY();
			task.setDecissionClass("");
			task.setNodeType("");
			task.setNewWorkFlow("");
			task.setDecissionType("");
			task.setDecissionOperator("");
			task.setDecissionValue("");
			task.setTaskDT("1");
			task.setDtType("h");

			task.setNodeType(tb.getNodeType());
			tasks.addElement(task);

		}
		for (Iterator<TaskBean> it = runTasks.iterator(); it.hasNext();) {
			TaskBean tb = it.next();
			System.out.println(tb.getTask());
			Vector<Forward> forwards = tb.getForwards();

			if (forwards == null) {
				continue;
			}

			for (Iterator<Forward> itr = forwards.iterator(); itr.hasNext();) {
				Forward fd = itr.next();

				// Forward names are matched against the names taken from TaskBean.getTask in the
				// first pass.
				ITask lastTask = getTask(fd.getTaskName());
				ITask nextTask = getTask(fd.getNextTaskName());

				lastTask.getNexts().addElement(nextTask);
				nextTask.getLasts().addElement(lastTask);
				LinkTask link = new LinkTask(this.links.size());
				link.setLastTask(lastTask);
				link.setNextTask(nextTask);
				link.setRole("");
				link.setRoleOwner("");
				link.setDecissionResult("");
				link.setSendUser("");
				link.setTaskGroup("");
				links.addElement(link);

			}
		}
	}
	
	/**
	 * Only the first column of each row is compared. Each row needs at least one element and a
	 * non-null first entry, or equals throws.
	 */
	private boolean contains(String[][] ft, String id) {
		boolean ret = false;
		for(int i=0;i<ft.length;i++) {
			if(ft[i][0].equals(id)) {
				ret = true;
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Uses the first row whose id matches and wraps its second and third columns in angle
	 * brackets, so the row {"7","a","b"} gives "<a><b>". Rows need three columns. With no match
	 * the result is an empty string.
	 */
	private String handleInfo(String[][] ft, String id) {
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<ft.length;i++) {
			if(ft[i][0].equals(id)) {
				sb.append("<");
				sb.append(ft[i][1]);
				sb.append(">");
				sb.append("<");
				sb.append(ft[i][2]);
				sb.append(">");
				break;
			}
		}
		return sb.toString();
	}
	
	/**
	 * Returns the first task whose name equals strTaskName. With no match the loop ends on the
	 * last task, and that task is returned. With no tasks the result is null.
	 */
	private ITask getTask(String strTaskName) {
		ITask task = null;
		int taskNum = tasks.size();
		for (int i = 0; i < taskNum; i++) {
			task = tasks.elementAt(i);
			if (task.getTaskName().equals(strTaskName)) {
				break;
			}
		}
		return task;
	}
	
	/**
	 * Drawing order matters. Links are drawn before nodes, so node images drawn with a white
	 * background sit over line ends. The legend is drawn last, over the top 40 px.
	 */
	public void jpg(OutputStream out) throws Exception {
		run();
        int width = 800;          //图片的大小   
        int height = 600;   

        BufferedImage bi = new BufferedImage(width, height,               
                BufferedImage.TYPE_INT_RGB);      

        Graphics2D g = (Graphics2D) bi.getGraphics();    
        g.setColor(Color.WHITE);        
        g.fillRect(0, 0, width, height);        
        
        g.setColor(Color.BLACK);        
        
        
        // Every node moves 40 px down, clear of the legend band filled from y 0 to 40 below.
        // Example: a node at y 10 is drawn at y 50.
        for (int i = 0; i < tasks.size(); i++) {
			Task taski = tasks.elementAt(i);
			taski.setY(taski.getY() + 40);
		}
        
        for (int j = 0; j < links.size(); j++) {
			LinkTask link = links.elementAt(j);

			Task last = (Task) link.getLastTask();
			Task next = (Task) link.getNextTask();
			int x1 = last.getX() + last.getWidth() / 2;
			int y1 = last.getY() + last.getHeight() / 2;
			int x2 = next.getX() + next.getWidth() / 2;
			int y2 = next.getY() + next.getHeight() / 2;
			// Stores the midpoint of the two centres. With centres (120,120) and (320,220) the
			// link location is (220,170).
			link.setLocation((x1 + x2) / 2, (y1 + y2) / 2);

			// The source type is tested before the target type, so a link from a decide or fork
			// node into a join uses the source's route.
			if (last.getNodeType().equals("decide")) {
				drawLinkForVerctical(g, link);
			} else if (last.getNodeType().equals("fork")) {
				drawLinkForFork(g, link);
			} else if (next.getNodeType().equals("join")) {
				drawLinkForJoin(g, link);
			} else {
				g.setStroke(new BasicStroke(2.0f));
				drawArrow(g, link);

				g.setStroke(new BasicStroke(2.0f));
			}

		}
        
        // A resource missing from the classpath leaves url null, and ImageIO.read then throws,
        // which ends the whole render.
        for (int i = 0; i < tasks.size(); i++) {
			URL url;
			Task taski = tasks.elementAt(i);

			g.setColor(Color.BLACK);
			// The marker sits 20 px right of the node. A start node with no status is shown blue,
			// the same as a finished one. A finished node's handler text has its baseline 15 px
			// below the node, so the node's icon, drawn after it, does not cover it.
			if (taski.getRunStatus().equals("1")) {
				url = this.getClass().getResource("/img/redstatus.png");
				g.drawImage(ImageIO.read(url), taski.getX() + taski.getWidth() + 20, taski.getY(), null);
			} else if (taski.getRunStatus().equals("2")) {
				url = this.getClass().getResource("/img/bluestatus.png");
				g.drawImage(ImageIO.read(url), taski.getX() + taski.getWidth() + 20, taski.getY(), null);
				g.drawString(taski.getHandleInfo(),taski.getX(), taski.getY() + taski.getHeight() + 15);
			}  else if (taski.getNodeType().equals("start")) {
				url = this.getClass().getResource("/img/bluestatus.png");
				g.drawImage(ImageIO.read(url), taski.getX() + taski.getWidth() + 20, taski.getY(), null);
			}else {
				url = this.getClass().getResource("/img/graystatus.png");
				g.drawImage(ImageIO.read(url), taski.getX() + taski.getWidth() + 20, taski.getY(), null);
			}
			System.out.println("===========" + taski.getNodeType());
			if (taski.getNodeType().equals("start")) {
				url = this.getClass().getResource("/img/switcher.png");
				g.drawImage(ImageIO.read(url), taski.getX(), taski.getY(), taski.getWidth(), taski.getHeight(), Color.WHITE, null);
			}
			if (taski.getNodeType().equals("end")) {
				url = this.getClass().getResource("/img/switcher-off.png");
				g.drawImage(ImageIO.read(url), taski.getX(), taski.getY(), taski.getWidth(), taski.getHeight(), Color.WHITE, null);
			}
			// Task and boservice nodes share the user icon, offset 3 px into the node, with the
			// name 30 px right and its baseline 20 px down.
			if (taski.getNodeType().equals("task")) {
				url = this.getClass().getResource("/img/user.png");
				g.drawImage(ImageIO.read(url), taski.getX() + 3, taski.getY() + 3, taski.getWidth(), taski.getHeight(), Color.WHITE, null);
				g.drawString(taski.getTaskName(), taski.getX() + 30, taski.getY() + 20);
			}
			if (taski.getNodeType().equals("boservice")) {
				url = this.getClass().getResource("/img/user.png");
				g.drawImage(ImageIO.read(url), taski.getX() + 3, taski.getY() + 3, taski.getWidth(), taski.getHeight(), Color.WHITE, null);
				g.drawString(taski.getTaskName(), taski.getX() + 30, taski.getY() + 20);
			}
			if (taski.getNodeType().equals("decide")) {
				url = this.getClass().getResource("/img/dist.gif");
				g.drawImage(ImageIO.read(url), taski.getX(), taski.getY(), taski.getWidth(), taski.getHeight(), Color.WHITE, null);
			}
			if (taski.getNodeType().equals("fork")) {
				url = this.getClass().getResource("/img/fork.gif");
				g.drawImage(ImageIO.read(url), taski.getX(), taski.getY(), taski.getWidth(), taski.getHeight(), Color.WHITE, null);
				g.drawString(taski.getTaskName(), taski.getX() + 30, taski.getY() + 20);
			}
			if (taski.getNodeType().equals("join")) {
				url = this.getClass().getResource("/img/join.gif");
				g.drawImage(ImageIO.read(url), taski.getX(), taski.getY(), taski.getWidth(), taski.getHeight(), Color.WHITE, null);
				g.drawString(taski.getTaskName(), taski.getX() + 30, taski.getY() + 20);
			}
		}

		g.setStroke(new BasicStroke(2.0f));
		g.setColor(Color.lightGray);
		g.fillRoundRect(10, 0, 780, 40, 5, 5);
		g.setStroke(new BasicStroke(2.0f));
		g.setColor(Color.BLACK);
		// Legend entries start at x 20 and are 100 px apart, so the six begin at 20, 120, 220,
		// 320, 420 and 520, all inside the 780 px band. The labels read: being handled, handled,
		// start, end, regular activity, routing activity.
		int x = 20;
		int y = 10;
		int step = 100;

		icon(g,x,y,"/img/redstatus.png","正在办理");

		x += step;
		icon(g,x,y,"/img/bluestatus.png","已经办理");

		x += step;
		icon(g,x,y,"/img/switcher.png","开始活动");
		x += step;
		icon(g,x,y,"/img/switcher-off.png","结束活动");
		x += step;
		icon(g,x,y,"/img/user.png","常规活动");
		x += step;
		icon(g,x,y,"/img/link.png","路由活动");
		
		g.setColor(Color.BLACK);
		g.dispose();
		
		ImageIO.write(bi, "png", out);
	}      
	
	/**
	 * Draws a 20x20 icon, then a 10 px tick from its right edge along the icon's top line. The
	 * title starts 30 px right of x with its baseline 10 px down. An IOException from reading the
	 * image is printed and skipped, so the rest of the legend still draws.
	 */
	private void icon(Graphics2D g,int x,int y,String img,String title) {
		URL url = this.getClass().getResource(img);
		try {
			System.out.print(x);
			System.out.print(y);
			g.drawImage(ImageIO.read(url), x, y, 20, 20, null);
			x += 20;
			g.drawLine(x, y, x + 10, y);
			g.drawString(title, x + 10, y + 10);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

    /**
     * Draws from the centre of the source node to the point MyGraphics computes for the node pair.
     * A null point means no arrow is drawn. Any exception is printed and swallowed, so one bad
     * link does not stop the image.
     */
    private void drawArrow(Graphics g, LinkTask link) {    
    	
    	try {
			ITask lastTask = link.getLastTask();
			ITask nextTask = link.getNextTask();
			// 发送任务的重心
			int x1 = lastTask.getX() + lastTask.getWidth() / 2;
			int y1 = lastTask.getY() + lastTask.getHeight() / 2;
			Point lastcore = new Point(x1, y1);

			// 起始任务发出的简头。
			Point start = myGraphics.getLineAndRectCrossPoint(lastTask, nextTask);
			
			if(start==null) {
				return;
			}
			
			Graphics2D g2 = (Graphics2D) g;
	
			g2.setStroke(new BasicStroke(2.0f));
			myGraphics.drawArrow(g, lastcore, start, link.getArrowType());
		} catch (Exception e) {
			e.printStackTrace();
		}
    	

    }

    /**
     * Routes a link leaving a decide node as an elbow. When the target is lower, a thick blue
     * horizontal runs at the source's mid height to above the target's centre, and an arrow drops
     * to the target's top edge. Otherwise a thin horizontal and an arrow climb to the target's
     * bottom edge. Example: source (100,100) and target (300,200), both 40x40, give a bar from
     * (120,120) to (320,120) and an arrow from (320,120) to (320,200).
     */
    public void drawLinkForVerctical(Graphics g, LinkTask link) {
    	
    	
		ITask taski = link.getLastTask();
		ITask nexttask = link.getNextTask();
		int x1 = taski.getX();
		int y1 = taski.getY();

		int x2 = nexttask.getX();
		int y2 = nexttask.getY();

		Graphics2D g2 = (Graphics2D) g;
		g2.setStroke(new BasicStroke(1.0f));

		MyGraphics gInst = MyGraphicsFactory.getInstance();
		if (y1 < y2) {
			g2.setStroke(new BasicStroke(10.0f));
			// The colour is not reset to black here, so later links are drawn in blue until jpg
			// sets black for the node pass.
			g.setColor(Color.blue);
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight() / 2,
					x2 + nexttask.getWidth() / 2, y1 + taski.getHeight() / 2);
			g2.setStroke(new BasicStroke(1.0f));

			Point point1 = new Point(x2 + nexttask.getWidth() / 2, y1
					+ taski.getHeight() / 2);
			Point point2 = new Point(x2 + nexttask.getWidth() / 2, y2);
			gInst.drawArrow(g, point1, point2, link.getArrowType());

		} else {
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight() / 2,
					x2 + nexttask.getWidth() / 2, y1 + taski.getHeight() / 2);

			Point point1 = new Point(x2 + nexttask.getWidth() / 2, y1
					+ taski.getHeight() / 2);
			Point point2 = new Point(x2 + nexttask.getWidth() / 2, y2
					+ nexttask.getHeight());
			gInst.drawArrow(g, point1, point2, link.getArrowType());

			g2.setStroke(new BasicStroke(1.0f));
		}
	}

	/**
	 * Works like the decide route, except that when the target is lower a 10 px stub first leaves
	 * the source's bottom centre. The blue bar then runs at the stub's end, 10 px below the
	 * source, before the arrow drops to the target's top.
	 */
	public void drawLinkForFork(Graphics g, LinkTask link) {
		ITask taski = link.getLastTask();
		ITask nexttask = link.getNextTask();
		int x1 = taski.getX();
		int y1 = taski.getY();

		int x2 = nexttask.getX();
		int y2 = nexttask.getY();

		Graphics2D g2 = (Graphics2D) g;

		MyGraphics gInst = MyGraphicsFactory.getInstance();

		if (y1 < y2) {
			g2.setStroke(new BasicStroke(2.0f));
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight(), x1
					+ taski.getWidth() / 2, y1 + taski.getHeight() + 10);
			g2.setStroke(new BasicStroke(10.0f));
			g.setColor(Color.blue);
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight() + 10,
					x2 + nexttask.getWidth() / 2, y1 + taski.getHeight() + 10);
			g2.setStroke(new BasicStroke(2.0f));

			Point point1 = new Point(x2 + nexttask.getWidth() / 2, y1
					+ taski.getHeight() + 10);
			Point point2 = new Point(x2 + nexttask.getWidth() / 2, y2);
			gInst.drawArrow(g, point1, point2, link.getArrowType());

		} else {
			// A target at or above the source gets the same thin elbow into its bottom edge as in
			// drawLinkForVerctical.
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight() / 2,
					x2 + nexttask.getWidth() / 2, y1 + taski.getHeight() / 2);

			Point point1 = new Point(x2 + nexttask.getWidth() / 2, y1
					+ taski.getHeight() / 2);
			Point point2 = new Point(x2 + nexttask.getWidth() / 2, y2
					+ nexttask.getHeight());
			gInst.drawArrow(g, point1, point2, link.getArrowType());

			g2.setStroke(new BasicStroke(1.0f));
		}
	}

	/**
	 * Routes a link into a join node. When the target is lower, a 10 px stub leaves the source
	 * bottom and an arrow runs down the source's centre line to a blue bar 10 px above the target.
	 * The bar spans to the target's centre, and a short line joins it to the target's top edge.
	 * Several sources feeding one join therefore share the bar's height.
	 */
	public void drawLinkForJoin(Graphics g, LinkTask link) {
		ITask taski = link.getLastTask();
		ITask next = link.getNextTask();
		int x1 = taski.getX();
		int y1 = taski.getY();

		int x2 = next.getX();
		int y2 = next.getY();

		Graphics2D g2 = (Graphics2D) g;

		MyGraphics gInst = MyGraphicsFactory.getInstance();
		if (y1 < y2) {
			g2.setStroke(new BasicStroke(1.0f));
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight(), x1
					+ taski.getWidth() / 2, y1 + taski.getHeight() + 10);
			g2.setStroke(new BasicStroke(10.0f));
			g.setColor(Color.blue);
			g.drawLine(x1 + taski.getWidth() / 2, y2 - 10, x2
					+ next.getWidth() / 2, y2 - 10);

			g2.setStroke(new BasicStroke(2.0f));
			// The arrow starts at the stub's end and stops at the bar, so its head points at the
			// bar rather than at the target.
			Point point1 = new Point(x1 + taski.getWidth() / 2, y1
					+ taski.getHeight() + 10);
			Point point2 = new Point(x1 + taski.getWidth() / 2, y2 - 10);
			g.drawLine(x2 + next.getWidth() / 2, y2 - 10, x2
					+ next.getWidth() / 2, y2);
			gInst.drawArrow(g, point1, point2, link.getArrowType());
		} else {
			g.drawLine(x1 + taski.getWidth() / 2, y1 + taski.getHeight() / 2,
					x2 + next.getWidth() / 2, y1 + taski.getHeight() / 2);

			Point point1 = new Point(x2 + next.getWidth() / 2, y1
					+ taski.getHeight() / 2);
			Point point2 = new Point(x2 + next.getWidth() / 2, y2
					+ next.getHeight());
			gInst.drawArrow(g, point1, point2, link.getArrowType());

			g2.setStroke(new BasicStroke(1.0f));
		}
	}
}

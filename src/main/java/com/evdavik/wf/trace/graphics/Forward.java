package com.evdavik.wf.trace.graphics;

import java.io.Serializable;

/**
 * One transition in a workflow, from task to nextTask, with the role, group and branch condition
 * attached. The class is Serializable with serialVersionUID fixed at 1, so renaming or retyping
 * fields changes the serialized form that existing data must match.
 */
public class Forward implements Serializable{

	/**
	 * 
	 * 
	 * 流程分配数据
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Every string field starts as "", so an unset field compares as empty instead of throwing.
	 * The setters store null as given.
	 */
	private String task = "";// 任务名称(英文名称)
	private String nextTask = "";// 任务名称(英文名称)
	/**
	 * ImgUtil.run looks nodes up by taskName and nextTaskName, not by task and nextTask. These two
	 * must equal the TaskBean.getTask() values of the nodes being drawn.
	 */
	private String taskName = "";// 任务名称(中文名称)
	private String nextTaskName = "";// 任务名称(中文名称)
	private String taskRole = "";// 角色
	private String taskRoleOwner = "";// 角色拥有者
	private String taskGroup = "";// 任务组名
	private String userSel = "";// 用户是否是否可选
	private String dicisionResult = "";// 分支条件

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the nextTask
	 */
	public String getNextTask() {
		return nextTask;
	}

	/**
	 * @param nextTask
	 *            the nextTask to set
	 */
	public void setNextTask(String nextTask) {
		this.nextTask = nextTask;
	}

	/**
	 * @return the task
	 */
	public String getTask() {
		return task;
	}

	/**
	 * @param task
	 *            the task to set
	 */
	public void setTask(String task) {
		this.task = task;
	}

	/**
	 * @return the taskName
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * @param taskName
	 *            the taskName to set
	 */
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	/**
	 * @return the nextTaskName
	 */
	public String getNextTaskName() {
		return nextTaskName;
	}

	/**
	 * @param nextTaskName
	 *            the nextTaskName to set
	 */
	public void setNextTaskName(String nextTaskName) {
		this.nextTaskName = nextTaskName;
	}

	/**
	 * @return the taskRole
	 */
	public String getTaskRole() {
		return taskRole;
	}

	/**
	 * @param taskRole
	 *            the taskRole to set
	 */
	public void setTaskRole(String taskRole) {
		this.taskRole = taskRole;
	}

	/**
	 * @return the taskRoleOwner
	 */
	public String getTaskRoleOwner() {
		return taskRoleOwner;
	}

	/**
	 * @param taskRoleOwner
	 *            the taskRoleOwner to set
	 */
	public void setTaskRoleOwner(String taskRoleOwner) {
		this.taskRoleOwner = taskRoleOwner;
	}

	/**
	 * @return the taskGroup
	 */
	public String getTaskGroup() {
		return taskGroup;
	}

	/**
	 * @param taskGroup
	 *            the taskGroup to set
	 */
	public void setTaskGroup(String taskGroup) {
		this.taskGroup = taskGroup;
	}

	/**
	 * @return the userSel
	 */
	public String getUserSel() {
		return userSel;
	}

	/**
	 * @param userSel
	 *            the userSel to set
	 */
	public void setUserSel(String userSel) {
		this.userSel = userSel;
	}

	/**
	 * @return the dicisionResult
	 */
	public String getDicisionResult() {
		return dicisionResult;
	}

	/**
	 * @param dicisionResult
	 *            the dicisionResult to set
	 */
	public void setDicisionResult(String dicisionResult) {
		this.dicisionResult = dicisionResult;
	}
}

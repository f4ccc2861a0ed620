/*
 * Returns a new MyGraphics on every call, with nothing cached.
 */
package com.evdavik.wf.trace.graphics;

/***
 * 自画图形用工具类
 */
public class MyGraphicsFactory {
    public static MyGraphics getInstance(){
        return new MyGraphics();
    }

}

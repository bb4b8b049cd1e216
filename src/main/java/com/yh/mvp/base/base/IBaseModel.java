package com.yh.mvp.base.base;

/**
 * Model 标记接口
 */
public interface IBaseModel {
}

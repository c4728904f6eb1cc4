/*
 * A list reply whose DataBean items declare no fields, so parsing keeps none of their content.
 */
package com.jh.xzdk.model;

/**
 * Discussion questions.
 */
public class TaolunQuestionModel extends ListModel<TaolunQuestionModel.DataBean> {
    public static class DataBean {
    }
}

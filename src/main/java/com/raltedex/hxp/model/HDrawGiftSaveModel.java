/*
 * Holds a saved drawn-gift state: a gift count, a long pay total, nested integer points, a count
 * map keyed by string, and three step lists. The static insertOrUpdate, query and delete methods
 * delegate to the JsonDbModelDao singleton. None of them takes an id: query and delete are
 * addressed by this class alone, and insertOrUpdate receives only the item.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.dao.JsonDbModelDao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 打赏礼物保存数据
 */
public class HDrawGiftSaveModel implements Serializable {
    private int giftNum;
    private long pay;
    /**
     * A nested list of integers whose inner sizes are not checked anywhere in this class.
     */
    private List<List<Integer>> points;
    private Map<String, Integer> numMap;
    /**
     * stepNums, stepPays and stepGiftIds are separate lists, and nothing keeps them the same
     * length. Code that reads them index by index has to check sizes itself.
     */
    private List<Integer> stepNums;
    private List<Integer> stepPays;
    private List<Integer> stepGiftIds;

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public long getPay() {
        return pay;
    }

    public void setPay(long pay) {
        this.pay = pay;
    }

    public List<List<Integer>> getPoints() {
        return points;
    }

    public void setPoints(List<List<Integer>> points) {
        this.points = points;
    }

    public Map<String, Integer> getNumMap() {
        return numMap;
    }

    public void setNumMap(Map<String, Integer> numMap) {
        this.numMap = numMap;
    }

    public List<Integer> getStepNums() {
        return stepNums;
    }

    public void setStepNums(List<Integer> stepNums) {
        this.stepNums = stepNums;
    }

    public List<Integer> getStepPays() {
        return stepPays;
    }

    public void setStepPays(List<Integer> stepPays) {
        this.stepPays = stepPays;
    }

    public List<Integer> getStepGiftIds() {
        return stepGiftIds;
    }

    public void setStepGiftIds(List<Integer> stepGiftIds) {
        this.stepGiftIds = stepGiftIds;
    }

    /**
     * Passes false as the DAO's second argument. query passes the same false, so saving and
     * loading use one setting.
     */
    public static boolean insertOrUpdate(HDrawGiftSaveModel item) {
        return JsonDbModelDao.getInstance().insertOrUpdate(item, false);
    }

    public static HDrawGiftSaveModel query() {
        return JsonDbModelDao.getInstance().query(HDrawGiftSaveModel.class, false);
    }

    public static void delete() {
        JsonDbModelDao.getInstance().delete(HDrawGiftSaveModel.class);
    }

    /**
     * The output leaves out stepNums, stepPays and stepGiftIds, so a logged instance does not show
     * the step data.
     */
    @Override
    public String toString() {
        return "HDrawGiftSaveModel{" +
               "giftNum=" + giftNum +
               ", pay=" + pay +
               ", points=" + points +
               ", numMap=" + numMap +
               '}';
    }
}

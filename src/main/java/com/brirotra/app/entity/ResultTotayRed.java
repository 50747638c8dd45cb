package com.brirotra.app.entity;

/**
 * Describe:当天获得红包
 */

public class ResultTotayRed extends ResultObject<BeanTodayRed>{
}

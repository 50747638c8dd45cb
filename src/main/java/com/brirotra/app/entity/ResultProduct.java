/*
 * Server response whose payload is a list of BeanProduct items.
 */
package com.brirotra.app.entity;

public class ResultProduct extends  ResultList<BeanProduct>{
}

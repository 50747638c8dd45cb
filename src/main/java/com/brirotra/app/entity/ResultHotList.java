/*
 * Server response whose payload is a list of BeanHot items.
 */
package com.brirotra.app.entity;

public class ResultHotList extends ResultList<BeanHot>{
}

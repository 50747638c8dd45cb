/*
 * Server response whose payload is a list of BeanGuird items.
 */
package com.brirotra.app.entity;

public class ReultGrirdList extends ResultList<BeanGuird>{
}

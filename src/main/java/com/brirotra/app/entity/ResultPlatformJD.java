/*
 * Server response whose payload is a list of BeanJdProduct items.
 */
package com.brirotra.app.entity;

public class ResultPlatformJD extends ResultList<BeanJdProduct>{
}

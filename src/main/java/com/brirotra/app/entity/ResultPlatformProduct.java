/*
 * Server response whose payload is a list of BeanPlatformProduct items.
 */
package com.brirotra.app.entity;

public class ResultPlatformProduct  extends ResultList<BeanPlatformProduct>{
}

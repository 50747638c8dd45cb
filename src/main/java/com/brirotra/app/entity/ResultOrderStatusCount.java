/*
 * Server response whose payload is one BeanOrderStatus object.
 */
package com.brirotra.app.entity;

public class ResultOrderStatusCount extends ResultObject<BeanOrderStatus>{
}

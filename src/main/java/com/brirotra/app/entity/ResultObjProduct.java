/*
 * Server response whose payload is a single BeanProduct object.
 */
package com.brirotra.app.entity;

public class ResultObjProduct  extends ResultObject<BeanProduct>{
}

/*
 * Server response whose payload is one BeanPddProduct object.
 */
package com.brirotra.app.entity;

public class ResultPddProduct extends ResultObject<BeanPddProduct>{
}

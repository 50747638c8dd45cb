/*
 * Server response whose payload is one BeanHomeSetting object.
 */
package com.brirotra.app.entity;

public class ResultHomeSetting extends ResultObject<BeanHomeSetting>{
}

/*
 * Server response whose payload is one BeanUserDetail object.
 */
package com.brirotra.app.entity;

public class ResultUserDetail extends ResultObject<BeanUserDetail>{
}

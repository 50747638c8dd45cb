/*
 * Server response whose payload is one BeanMakeMoney object.
 */
package com.brirotra.app.entity;

public class ResultMakeMoney extends ResultObject<BeanMakeMoney> {
}

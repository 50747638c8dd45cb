/*
 * Server response whose payload is one BeanInviteData object.
 */
package com.brirotra.app.entity;

public class ResultInviteData extends ResultObject<BeanInviteData>{
}

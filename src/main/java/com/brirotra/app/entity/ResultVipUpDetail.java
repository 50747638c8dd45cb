package com.brirotra.app.entity;

/**
 * Describe:用户详细的服务端返回实体
 */

public class ResultVipUpDetail extends ResultObject<BeanVipUpDetail> {
}

package com.dordara.cpa.httpbean;

public class ZYShiTiShouCangBean {
}

package com.dordara.cpa.httpbean;

/**
 * The reply to a third-party sign-in: the same session as a password sign-in gives.
 */
public class ZYSFLogin extends ZYLoginBean {
}

package com.ixvera.demo_base.app;

/** Base class of the modules' endpoint address holders. */
public class BaseRequestApi {
}

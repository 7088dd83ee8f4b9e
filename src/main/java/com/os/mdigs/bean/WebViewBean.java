/*
 * An empty type with no fields or methods; its instances carry no data.
 */
package com.os.mdigs.bean;

public class WebViewBean {
}

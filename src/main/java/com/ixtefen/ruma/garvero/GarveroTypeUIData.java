package com.ixtefen.ruma.garvero;

/**
 * The texts of one money-garvero type (travel, gadget, fashion or others) on the creation screens.
 */
public class GarveroTypeUIData {
    /** TRAVEL, GADGET, FASHION or OTHERS, as the garvero stores it. */
    public String type;
    public String typeName;
    /** The hint of the goal field ("what"). */
    public String goalHint;
    /** The goal screen's title and description for the garvero's admin. */
    public String adminTitle;
    public String adminDescription;
}

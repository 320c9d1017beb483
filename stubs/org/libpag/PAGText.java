package org.libpag;

/** Stand-in for libpag's PAGText: the text of one text layer. */
public class PAGText {
    public String text;
}

/*
 * An empty Serializable type with no fields, so serializing it writes only its class.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class BoxBean implements Serializable {
}

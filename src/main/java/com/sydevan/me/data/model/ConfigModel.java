package com.sydevan.me.data.model;

import java.util.HashMap;

/**
 * A language's config, as the config assets hold it: setting name to value.
 */
public class ConfigModel extends HashMap<String, String> {
}

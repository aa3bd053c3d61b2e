/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity, with no
 * overrides.
 */
package fr.lanverel.lifequest;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

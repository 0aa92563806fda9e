// Stand-in for the emulator's event fired once it has loaded.
package com.eu.habbo.plugin.events.emulator;

public class EmulatorLoadedEvent {
}

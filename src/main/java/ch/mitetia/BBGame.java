/*
 * Lists the phases a match moves through, held as the plugin's current phase and checked by the
 * listeners and the start command.
 */
package ch.mitetia;

public enum BBGame {

	WAITTING,
	GAME,
	FINISH;
}

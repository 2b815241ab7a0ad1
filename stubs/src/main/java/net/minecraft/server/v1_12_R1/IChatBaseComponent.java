// Stand-in for the Minecraft 1.12 server; not the real server.
package net.minecraft.server.v1_12_R1;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * A chat component: the text of its JSON.
 */
public class IChatBaseComponent {

	private final String text;

	private IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {

		/**
		 * Parses strictly: invalid JSON throws.
		 */
		public static IChatBaseComponent a(String json) {
			try {
				JsonElement element = new Gson().getAdapter(JsonElement.class).fromJson(json);
				// Only the text field is kept. Colours, extra parts and other keys are dropped,
				// unlike the real component.
				return new IChatBaseComponent(element.getAsJsonObject().get("text").getAsString());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}

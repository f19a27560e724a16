package de.vw.exam.shared.ws1.browser;

/** A reference to a short name as the model browser shows it. */
public class ShortnameRefBrowserTO extends BrowserElementTO {

	private static final long serialVersionUID = 1L;
}

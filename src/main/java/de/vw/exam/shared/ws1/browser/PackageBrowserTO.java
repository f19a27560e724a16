package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.PackageTO;

/** A package as the model browser shows it. */
public class PackageBrowserTO extends PackageTO {

	private static final long serialVersionUID = 1L;
}

package de.vw.exam.client.license.manager;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The licences that the client holds. Licences are obtained from the licence server only. */
public final class ExamLicenseManager {

	private static final ExamLicenseManager INSTANCE = new ExamLicenseManager();

	private final Set<KnownProducts> held = Collections.synchronizedSet(EnumSet.noneOf(KnownProducts.class));

	private ExamLicenseManager() {
	}

	public static ExamLicenseManager getInstance() {
		return INSTANCE;
	}

	/** Releases the licence of the product if it is held. */
	public void removeLicense(KnownProducts product) {
		held.remove(product);
	}
}

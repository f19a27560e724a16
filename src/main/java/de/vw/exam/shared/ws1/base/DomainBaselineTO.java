package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.VersionPickerKind;
import de.vw.exam.shared.ws1.browser.BrowserObjectTO;

/** Transfer object of a baseline of a model domain on a branch. */
public class DomainBaselineTO extends BrowserObjectTO {

	private static final long serialVersionUID = 1L;

	private VersionPickerKind baselineType;

	public VersionPickerKind getBaselineType() {
		return baselineType;
	}

	public void setBaselineType(VersionPickerKind baselineType) {
		this.baselineType = baselineType;
	}
}

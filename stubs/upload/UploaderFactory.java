// Stand-in for the transport runtime's uploader factory AdComponentFactory builds.
package upload;

import inject.InstanceProvider;

public final class UploaderFactory implements InstanceProvider {
    public final InstanceProvider[] parts;

    public UploaderFactory(InstanceProvider... parts) {
        this.parts = parts;
    }

    public Object get() {
        return this;
    }
}

package com.belrorix.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

/** Marks a class that the core service component makes once and shares. */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreServiceScope {
}

#!/bin/sh
# Runs the server of the user's preconfigured copy, from that copy's bin folder:
#   adfp_oc4j.sh <java home> <Oracle home> <user copy> -start
#   adfp_oc4j.sh <java home> <Oracle home> <user copy> -shutdown -port 22667 -password welcome
# The Oracle home's launcher serves the copy's j2ee/home; copies lose their run bit, so it runs
# through sh.
ORACLE_HOME=$2
J2EE_HOME=$3/j2ee/home
export ORACLE_HOME J2EE_HOME
shift 3
exec sh "$ORACLE_HOME/bin/oc4j" "$@"
